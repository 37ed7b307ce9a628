/*
 * Receives which button of DialgTools' two-button dialog was pressed.
 */
package com.talvivan.www.emperor.tools;

public interface WindowButton {
    void cancel();
    void confirm();
}
