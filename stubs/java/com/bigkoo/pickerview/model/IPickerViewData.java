// Stand-in for com.bigkoo.pickerview.model.IPickerViewData (Android-PickerView): an item that gives the text a picker wheel shows.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
