/*
 * Empty class with no fields or methods, so an instance carries no data.
 */
package com.talvivan.www.emperor.model.mine.fans;

public class GetMyFocusInfoData {
}
