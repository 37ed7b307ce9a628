/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.talvivan.www.emperor.model.notices;

public class GetCaseWorkInfoData {
}
