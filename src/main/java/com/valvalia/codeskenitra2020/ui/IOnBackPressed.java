/*
 * Declares a single back-press hook whose boolean result is returned to its caller.
 */
package com.valvalia.codeskenitra2020.ui;

public interface IOnBackPressed {
    boolean onBackPressed();
}
