package com.talvivan.www.emperor.model.courtier;

/**
 * 项目暂停
 */

public class StopWorkListBean {
}
