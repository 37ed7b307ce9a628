/*
 * Holds one shared string constant, ISREAD, whose value equals its name.
 */
package com.talvivan.www.emperor.tools;

public class Atteribute {
    public static String ISREAD = "ISREAD";
}
