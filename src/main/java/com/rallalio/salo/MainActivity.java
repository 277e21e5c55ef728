/*
 * Android activity whose behavior is entirely inherited from Capacitor's BridgeActivity.
 */
package com.rallalio.salo;

import com.getcapacitor.BridgeActivity;

/**
 * Empty body, so nothing overrides the inherited bridge setup.
 */
public class MainActivity extends BridgeActivity {

    
}
