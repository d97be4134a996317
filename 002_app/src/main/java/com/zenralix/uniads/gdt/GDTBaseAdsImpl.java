/*
 * Abstract common base for the package's ad classes, adding nothing to AdsBaseImpl.
 */
package com.zenralix.uniads.gdt;

import adsbase.AdsBaseImpl;

public abstract class GDTBaseAdsImpl extends AdsBaseImpl {
}
