/*
 * Declares an empty BillingFragment class with no fields, methods or superclass.
 */
package com.talvivan.www.emperor.view.activity.fragment.mine;

public class BillingFragment{
}
