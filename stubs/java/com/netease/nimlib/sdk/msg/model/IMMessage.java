// Stands in for com.netease.nimlib.sdk.msg.model.IMMessage (NetEase IM SDK, not rebuilt): a message, used as a type only.
package com.netease.nimlib.sdk.msg.model;

public interface IMMessage {
}
