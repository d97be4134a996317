/*
 * Empty sdkregistry.Listener implementation that SdkInitializer registers.
 */
package com.jalritec.module_base;

import sdkregistry.Listener;

public class DefaultListener implements Listener {
}
