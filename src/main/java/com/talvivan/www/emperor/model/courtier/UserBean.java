/*
 * Groups attendance display values as public String fields with no accessors, all null until
 * assigned.
 */
package com.talvivan.www.emperor.model.courtier;

import java.io.Serializable;

/**
 * 我的考勤中所用到的bean
 */

public class UserBean implements Serializable {
    public String name;
    public String head;
    public String type;
    public String startTime;
    public String endTime;
    public String hireid;
    public String sw_id;
}
