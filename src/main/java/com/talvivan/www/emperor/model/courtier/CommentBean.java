package com.talvivan.www.emperor.model.courtier;

/**
 * 工作证明的评论
 */

public class CommentBean {
}
