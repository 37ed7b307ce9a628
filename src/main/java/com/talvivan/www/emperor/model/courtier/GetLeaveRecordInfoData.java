/*
 * Holds one leave record: its id, hire_id, the person's name and picture, start and end times, a
 * reason with reason_type and reason_type_name, and an int status.
 */
package com.talvivan.www.emperor.model.courtier;

public class GetLeaveRecordInfoData {
    private String end_time;
    private String hire_id;
    private String id;
    private String name;
    private String picture;
    private String reason;
    /**
     * reason_type and reason_type_name are set independently, so nothing keeps the name matching
     * the type.
     */
    private String reason_type;
    private String reason_type_name;
    private String start_time;
    /**
     * status is a primitive int that defaults to 0 when never set, so an unset status reads the
     * same as a status of 0; compare it numerically, unlike the String status in
     * GetDismissalInfoData.
     */
    private int status;

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getHire_id() {
        return hire_id;
    }

    public void setHire_id(String hire_id) {
        this.hire_id = hire_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason_type() {
        return reason_type;
    }

    public void setReason_type(String reason_type) {
        this.reason_type = reason_type;
    }

    public String getReason_type_name() {
        return reason_type_name;
    }

    public void setReason_type_name(String reason_type_name) {
        this.reason_type_name = reason_type_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
