/*
 * Holds a single hire_id string, null until set, which is neither parsed nor checked.
 */
package com.talvivan.www.emperor.model.courtier;

public class GetDesignerHireInfoData {
    private String hire_id;

    public String getHire_id() {
        return hire_id;
    }

    public void setHire_id(String hire_id) {
        this.hire_id = hire_id;
    }
}
