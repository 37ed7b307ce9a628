/*
 * Record for authentication material: five picture fields named for a business license and ID card
 * images, plus err_remark, all Strings. Each is stored by its setter and returned unchanged, with
 * no link between fields, so a missing picture does not affect the others. Any field not yet set
 * reads null.
 */
package com.talvivan.www.emperor.model.mine.security;

public class GetAuthentInfoData {
    private String business_license_pic;
    /**
     * err_remark is a standalone String; nothing in this class ties it to a particular picture or
     * clears it when a picture field changes.
     */
    private String err_remark;
    private String id_card_back_pic;
    private String id_card_front_pic;
    private String id_card_peo_pic;
    private String legal_pers_id_card_front_pic;

    public String getBusiness_license_pic() {
        return business_license_pic;
    }

    public void setBusiness_license_pic(String business_license_pic) {
        this.business_license_pic = business_license_pic;
    }

    public String getErr_remark() {
        return err_remark;
    }

    public void setErr_remark(String err_remark) {
        this.err_remark = err_remark;
    }

    public String getId_card_back_pic() {
        return id_card_back_pic;
    }

    public void setId_card_back_pic(String id_card_back_pic) {
        this.id_card_back_pic = id_card_back_pic;
    }

    public String getId_card_front_pic() {
        return id_card_front_pic;
    }

    public void setId_card_front_pic(String id_card_front_pic) {
        this.id_card_front_pic = id_card_front_pic;
    }

    public String getId_card_peo_pic() {
        return id_card_peo_pic;
    }

    public void setId_card_peo_pic(String id_card_peo_pic) {
        this.id_card_peo_pic = id_card_peo_pic;
    }

    public String getLegal_pers_id_card_front_pic() {
        return legal_pers_id_card_front_pic;
    }

    public void setLegal_pers_id_card_front_pic(String legal_pers_id_card_front_pic) {
        this.legal_pers_id_card_front_pic = legal_pers_id_card_front_pic;
    }
}
