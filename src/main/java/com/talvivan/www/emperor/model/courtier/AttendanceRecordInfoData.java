/*
 * Attendance summary: the count arrives as a string rather than a number, so callers convert it
 * themselves before any arithmetic; each record is likewise a single string.
 */
package com.talvivan.www.emperor.model.courtier;

import java.util.List;

public class AttendanceRecordInfoData {
    private String attendance_count;
    private List<String> attendance_record;

    public String getAttendance_count() {
        return attendance_count;
    }

    public void setAttendance_count(String attendance_count) {
        this.attendance_count = attendance_count;
    }

    public List<String> getAttendance_record() {
        return attendance_record;
    }

    public void setAttendance_record(List<String> attendance_record) {
        this.attendance_record = attendance_record;
    }
}
