/*
 * Supplies a UniAds instance of type T through one get call.
 */
package com.zenralix.uniads;

public interface AdsSupplier<T extends UniAds> {
    T get();
}
