/*
 * Binds chat messages into a RecyclerView through BaseMultiItemQuickAdapter, inflating one layout
 * for rows of item type 1 and another for rows of type 2. On every bind, convert looks up the
 * row's views into shared fields and hides the optional parts. It then shows a time header when
 * the gap to the previous message is large enough, and picks the content section (text, image,
 * file, voice, demand card, contact invitation or recall notice) from the message's mestype.
 * Type-1 rows also show a delivery icon chosen by sendtype, and both types toggle a download
 * spinner from downloadtype. Taps on avatars, images, files, voice bubbles, demand cards and
 * invitation buttons go, with the row's current layout position, to the one OnViewClickListener
 * set through setOnViewClickListener; nothing happens while none is set.
 */
package com.talvivan.www.emperor.view.activity.mine.privateletter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cxd.chatview.moudle.ChatView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.mine.privateletter.GetChatDemandInfoData;
import com.talvivan.www.emperor.model.mine.privateletter.GetChatMessageData;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.GsonUtil;
import com.talvivan.www.emperor.widget.BubbleImageView;
import com.talvivan.www.emperor.widget.BubbleLinearLayout;
import com.talvivan.www.emperor.widget.FileUtils;
import com.talvivan.www.emperor.widget.GifTextView;

import java.util.List;

/**
 * Because the base class is bound to MultiItemEntity, each GetChatMessageData reports its own item
 * type, and the adapter uses that type to pick the layout registered in the constructor. Types
 * with no registered layout are not handled by convert.
 */
public class IMAdapter extends BaseMultiItemQuickAdapter<GetChatMessageData, BaseViewHolder> {
    /**
     * Avatar source loaded into the header of type-2 rows. head_pic_me below plays the same role
     * for type-1 rows.
     */
    private String head_pic;
    private String head_pic_me;
    private String name;
    /**
     * The view fields from here down are shared by every row and are reassigned from the current
     * ViewHolder on each convert call. They only point at the row being bound at that moment. The
     * click listeners therefore capture helper and data instead of reading these fields later, and
     * the voice listener looks its icon up again through helper.getView.
     */
    RoundedImageView chatItemHeader;
    TextView chatItemDate;
    BubbleImageView chatItemContentImage;
    TextView chatItemVoiceTime;
    ImageView chatItemVoice;
    ChatView chatView;
    ChatView chatItemLayoutFileSend;
    BubbleLinearLayout chatItemLayoutContact;
    BubbleLinearLayout chatItemLayoutLink;
    ImageView ivFileType;
    TextView tvFileName;
    TextView tvFileSize;
    TextView tvContactSurname;
    TextView tvContactName;
    TextView tvContactPhone;
    TextView tvLinkSubject;
    TextView tvLinkText;
    ImageView ivLinkPicture;
    TextView tvTest;
    ProgressBar chatdownloadProgress;
    GifTextView chatItemContentText;
    BubbleLinearLayout chatItemLayoutContent;

    /**
     * Top-level content containers in each row layout. Each mestype branch shows exactly one of
     * ll_text, ll_demand, ll_invitation and ll_recall and hides the other three, because recycled
     * rows keep the visibility of their previous message.
     */
    LinearLayout ll_text;
    LinearLayout ll_demand;
    LinearLayout ll_invitation;
    LinearLayout ll_invitation_choice;
    LinearLayout ll_accept_request;
    LinearLayout ll_recall;
    TextView tv_invitation_copy;  //复制
    TextView tv_invitation_jump;  //拨打、跳转
    TextView tv_invitation_agree;
    TextView tv_invitation_refuse;

    /**
     * Delivery-state icons of type-1 rows. The sendtype switch near the end of the type-1 branch
     * keeps at most one of them visible.
     */
    ImageView chatItemFail;
    ImageView chat_item_read;
    ImageView chat_item_over;
    ProgressBar chatItemProgress;

    LinearLayout ll_main;


    /**
     * Context passed in by the caller and used as the Glide request scope for image messages.
     */
    private Context mContext;

    /**
     * Receiver of every row tap. It stays null until setOnViewClickListener is called, and each
     * click handler checks for null first, so earlier taps are dropped silently.
     */
    private OnViewClickListener listener;
    private RelativeLayout.LayoutParams layoutParams;

    /**
     * Replaced by a fresh Handler on every convert call and passed to GifTextView.setSpanText. A
     * no-argument Handler binds to the calling thread's Looper, which here is the thread that
     * binds rows.
     */
    public Handler handler;


    /**
     * The list is handed to the base adapter, which serves it back through getData(); the
     * time-header logic in convert reads the previous element of that same list. head_pic is shown
     * on type-2 rows and head_pic_me on type-1 rows.
     */
    public IMAdapter(Context mContext, List<GetChatMessageData> data, String head_pic, String head_pic_me) {
        super(data);
        this.mContext = mContext;
        this.head_pic = head_pic;
        this.head_pic_me = head_pic_me;
        this.name = name;
        // 1: sent message, 2: received message
        addItemType(1, R.layout.item_chat_send);
        addItemType(2, R.layout.item_chat_accept);
    }

    /**
     * Called by the base adapter each time a row is bound or rebound, including when a recycled
     * ViewHolder is reused for another message. So every view whose state depends on the message
     * must be set again here, for every message kind, or it keeps the look of whatever was shown
     * before.
     */
    @Override
    protected void convert(BaseViewHolder helper, GetChatMessageData item) {
        // Final alias so the anonymous click listeners below can capture the message. Listeners
        // that only need the position read it from helper at click time instead.
        final GetChatMessageData data = item;
        // A new Handler is made per bind rather than once per adapter. The field always holds the
        // last one created, and the text branches pass it to setSpanText.
        handler = new Handler();

        // The view type was set from the item's own type when the row was created, so it matches
        // the layout: 1 uses item_chat_send and 2 uses item_chat_accept. Any other type falls
        // through without binding.
        switch (helper.getItemViewType()) {
            // Type-1 rows, shown with head_pic_me. Unlike type 2, this branch also drives the
            // delivery-state icons and registers long clicks.
            case 1:
                chatItemDate = helper.getView(R.id.chat_item_date);
                chatItemHeader = helper.getView(R.id.chat_item_header);
                chatItemContentText = helper.getView(R.id.chat_item_content_text);

                chatItemFail = helper.getView(R.id.chat_item_fail);
                chat_item_read = helper.getView(R.id.chat_item_read);
                chat_item_over = helper.getView(R.id.chat_item_over);
                chatItemProgress = helper.getView(R.id.chat_item_progress);

                // The download spinner, fail icon and sending spinner start hidden. The sendtype
                // and downloadtype switches below may turn them on again, so a recycled row does
                // not keep a spinner from its earlier message.
                chatdownloadProgress = helper.getView(R.id.chat_download_progress);
                chatdownloadProgress.setVisibility(View.GONE);
                chatItemFail.setVisibility(View.GONE);
                chatItemProgress.setVisibility(View.GONE);

                chatItemContentImage = helper.getView(R.id.chat_item_content_image);
                chatItemVoice = helper.getView(R.id.chat_item_voice);
                chatItemVoiceTime = helper.getView(R.id.chat_item_voice_time);
                chatItemLayoutFileSend = helper.getView(R.id.chat_item_layout_file_send);
                ivFileType = helper.getView(R.id.iv_file_type);
                tvFileName = helper.getView(R.id.tv_file_name);
                tvFileSize = helper.getView(R.id.tv_file_size);
                chatItemLayoutContact = helper.getView(R.id.chat_item_layout_contact);
                tvContactSurname = helper.getView(R.id.tv_contact_surname);
                tvContactPhone = helper.getView(R.id.tv_contact_phone);
                chatItemLayoutLink = helper.getView(R.id.chat_item_layout_link);
                tvLinkSubject = helper.getView(R.id.tv_link_subject);
                tvLinkText = helper.getView(R.id.tv_link_text);
                ivLinkPicture = helper.getView(R.id.iv_link_picture);
                ll_text = helper.getView(R.id.ll_text);
                ll_demand = helper.getView(R.id.ll_demand);
                ll_invitation = helper.getView(R.id.ll_invitation);
                ll_invitation_choice = helper.getView(R.id.ll_invitation_choice);

                tv_invitation_agree = helper.getView(R.id.tv_invitation_agree);
                tv_invitation_refuse = helper.getView(R.id.tv_invitation_refuse);


                // Every optional content view starts hidden; the mestype switch then reveals only
                // what the message kind needs. chatItemContentImage is hidden twice here, which
                // has no further effect.
                chatItemVoice.setVisibility(View.GONE);
                chatItemVoiceTime.setVisibility(View.GONE);
                chatItemContentImage.setVisibility(View.GONE);
                chatItemLayoutFileSend.setVisibility(View.GONE);
                chatItemLayoutContact.setVisibility(View.GONE);
                chatItemLayoutLink.setVisibility(View.GONE);
                chatItemContentImage.setVisibility(View.GONE);
                chatItemContentText.setVisibility(View.GONE);

                // ll_main is fetched for later use but is not changed in this method.
                ll_main = helper.getView(R.id.ll_main);
                // Long clicks on the file card and the chat bubble are routed through the base
                // adapter's item-child long-click mechanism rather than through
                // OnViewClickListener. Only type-1 rows register them.
                helper.addOnLongClickListener(R.id.chat_item_layout_file_send);
                helper.addOnLongClickListener(R.id.chatview);
                ll_recall = helper.getView(R.id.ll_recall);

                // The header text depends on whether the message time falls on the same day as
                // now, where now is read as a yyyyMMddHHmmss string and turned into a timestamp by
                // DateUtil. A message from today shows only "HH:mm", for example "09:30". An older
                // one adds the month and day as "MM-dd HH:mm". A null time shows an empty header
                // in both cases.
                if (DateUtil.isSameData(item.getTime(), DateUtil.getCustomType2Timestamp(DateUtil.getCurrentDateNYRSFM3(), "yyyyMMddHHmmss"))) {
                    chatItemDate.setText(item.getTime() != null ? DateUtil.getTimestamp2CustomType(item.getTime(), "HH:mm") : "");
                } else {
                    chatItemDate.setText(item.getTime() != null ? DateUtil.getTimestamp2CustomType(item.getTime(), "MM-dd HH:mm") : "");
                }
                // The header is shown only when DateUtil.getDiffDatetime between this message and
                // the one before it in getData() returns at least 10. For example, a result of 12
                // shows the header and a result of 3 hides it, so bursts of close messages share a
                // single header.
                if (helper.getAdapterPosition() > 0) {
                    if (Integer.valueOf(DateUtil.getDiffDatetime(item.getTime(), getData().get(helper.getPosition() - 1).getTime())) >= 10) {
                        chatItemDate.setVisibility(View.VISIBLE);
                    } else {
                        chatItemDate.setVisibility(View.GONE);
                    }
                }

                // The first row has no previous message to compare with, so its time header is
                // always shown.
                if (helper.getAdapterPosition() == 0) {
                    chatItemDate.setVisibility(View.VISIBLE);
                }

                // The type-1 avatar comes from head_pic_me, with the img_mine_head drawable passed
                // to GlideUtil along with it.
                GlideUtil.loadImage(head_pic_me, R.mipmap.img_mine_head, chatItemHeader);
                chatView = helper.getView(R.id.chatview);

                tv_invitation_copy = helper.getView(R.id.tv_invitation_copy);
                ll_accept_request = helper.getView(R.id.ll_accept_request);
                tv_invitation_jump = helper.getView(R.id.tv_invitation_jump);
                ll_accept_request.setVisibility(View.GONE);


                // Each bind attaches new listeners, replacing the ones from the previous message
                // on this recycled view. Using helper.getLayoutPosition() inside onClick reports
                // the position at tap time, which still holds after rows are inserted above
                // without a rebind.
                tv_invitation_jump.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onjump(helper.getLayoutPosition());
                        }
                    }
                });
                // Copy action on the accepted-invitation bar. The listener receives only the
                // position and is expected to read the message itself.
                tv_invitation_copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.oncopy(helper.getLayoutPosition());
                        }
                    }
                });
                // Avatar tap. It passes the sender's from_client_id as a string, plus "1" marking
                // the tap as coming from a type-1 row; the type-2 branch passes "2".
                chatItemHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.oninfo(helper.getLayoutPosition(), data.getFrom_client_id() + "", "1");
                        }
                    }
                });
                // Image tap. The tapped view is passed along with the position, for example so the
                // listener can open a viewer from it.
                chatItemContentImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onimg(helper.getLayoutPosition(), v);
                        }
                    }
                });
                // File card tap on type-1 rows. Long presses on the same card are handled
                // separately through addOnLongClickListener above.
                chatItemLayoutFileSend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onfile(helper.getLayoutPosition());
                        }
                    }
                });
                // Java's String switch throws NullPointerException on a null value, so every
                // message must carry a non-null mestype. A value with no matching case leaves the
                // four content containers as they were on the recycled view.
                switch (item.getMestype()) {
                    // The text branch keeps the chat bubble visible and renders the content
                    // through GifTextView.setSpanText, passing the per-bind handler.
                    case "text":
                        ll_text.setVisibility(View.VISIBLE);
                        ll_demand.setVisibility(View.GONE);
                        ll_invitation.setVisibility(View.GONE);
                        ll_recall.setVisibility(View.GONE);
                        chatItemContentText.setVisibility(View.VISIBLE);
                        chatView.setVisibility(View.VISIBLE);
                        // The bubble may still carry the voice listener from an earlier voice
                        // message on this recycled view. Clearing it stops a text bubble from
                        // starting playback when tapped.
                        chatView.setOnClickListener(null);
                        chatItemContentText.setSpanText(handler, item.getContent(), true);
                        break;
                    // For image messages the content string is the image source. The bubble is
                    // hidden and only the image view is shown.
                    case "img":
                        ll_text.setVisibility(View.VISIBLE);
                        ll_demand.setVisibility(View.GONE);
                        ll_invitation.setVisibility(View.GONE);
                        ll_recall.setVisibility(View.GONE);
                        chatItemVoice.setVisibility(View.GONE);
                        chatItemVoiceTime.setVisibility(View.GONE);
                        chatItemContentText.setVisibility(View.GONE);
                        chatItemLayoutFileSend.setVisibility(View.GONE);
                        chatItemLayoutContact.setVisibility(View.GONE);
                        chatItemLayoutLink.setVisibility(View.GONE);
                        chatView.setVisibility(View.GONE);
                        chatItemContentImage.setVisibility(View.VISIBLE);
                        // Glide is scoped to mContext. Its into() call replaces any earlier load
                        // into this recycled image view, so a slow older image does not overwrite
                        // this one.
                        Glide.with(mContext).load(item.getContent()).into(chatItemContentImage);
                        break;
                    // For file messages the content is a path or address, and
                    // FileUtils.getFileName derives the label shown on the card. tvFileSize and
                    // ivFileType are looked up but not set here.
                    case "file":
                        ll_text.setVisibility(View.VISIBLE);
                        ll_demand.setVisibility(View.GONE);
                        ll_invitation.setVisibility(View.GONE);
                        ll_recall.setVisibility(View.GONE);
                        chatItemVoice.setVisibility(View.GONE);
                        chatItemContentText.setVisibility(View.GONE);
                        chatItemContentImage.setVisibility(View.GONE);
                        chatItemVoiceTime.setVisibility(View.GONE);
                        chatItemLayoutContact.setVisibility(View.GONE);
                        chatItemLayoutLink.setVisibility(View.GONE);
                        chatView.setVisibility(View.GONE);
                        chatItemLayoutFileSend.setVisibility(View.VISIBLE);
                        tvFileName.setText(FileUtils.getFileName(item.getContent()));
                        break;
                    // Voice messages show the speaker icon and the duration inside the visible
                    // bubble, and the bubble becomes the play button.
                    case "voice":
                        ll_text.setVisibility(View.VISIBLE);
                        ll_demand.setVisibility(View.GONE);
                        ll_invitation.setVisibility(View.GONE);
                        ll_recall.setVisibility(View.GONE);
                        chatItemVoice.setVisibility(View.VISIBLE);
                        chatView.setVisibility(View.VISIBLE);
                        chatItemContentText.setVisibility(View.GONE);
                        chatItemVoiceTime.setVisibility(View.VISIBLE);
                        chatItemContentImage.setVisibility(View.GONE);
                        // The duration text is the message's filetime followed by "s", so a
                        // filetime of 12 shows "12s".
                        chatItemVoiceTime.setText(item.getFiletime() + "s");
                        // The voice icon is fetched again through this holder instead of the
                        // chatItemVoice field. By the time of the tap, that field may point at a
                        // different row bound later.
                        chatView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (listener != null) {
                                    listener.onvoice(helper.getLayoutPosition(), helper.getView(R.id.chat_item_voice));
                                }
                            }
                        });
                        break;
                    // Interview cards carry JSON in content, parsed into GetChatDemandInfoData on
                    // every bind. The card fields are filled from the parsed object.
                    case "interview":
                        ll_text.setVisibility(View.GONE);
                        ll_demand.setVisibility(View.VISIBLE);
                        ll_invitation.setVisibility(View.GONE);
                        ll_recall.setVisibility(View.GONE);

                        // The listener below captures this parsed object, so a tap reports the id
                        // from the bind that set the listener.
                        final GetChatDemandInfoData interviewchat = GsonUtil.jsonToBean(data.getContent(), GetChatDemandInfoData.class);
                        TextView tv_demand_edu1 = helper.getView(R.id.tv_demand_edu);
                        TextView tv_demand_work_year1 = helper.getView(R.id.tv_demand_work_year);

                        helper.setText(R.id.tv_demand_name, interviewchat.getTitle());
                        helper.setText(R.id.tv_demand_tow, interviewchat.getTow());
                        // The budget is prefixed with a yen sign, so a budget of 500 shows "¥500".
                        helper.setText(R.id.tv_demand_money, "¥" + interviewchat.getBudget());
                        helper.setText(R.id.tv_demand_bgat, interviewchat.getBgat());
                        helper.setText(R.id.tv_demand_bgap, interviewchat.getBgap());
                        // Education and working-years labels are hidden when their value is empty
                        // and shown otherwise. Both paths set visibility explicitly, because the
                        // view may be recycled from another card.
                        if (TextUtils.isEmpty(interviewchat.getEdu())) {
                            tv_demand_edu1.setVisibility(View.GONE);
                        } else {
                            tv_demand_edu1.setVisibility(View.VISIBLE);
                            helper.setText(R.id.tv_demand_edu, interviewchat.getEdu());
                        }
                        if (TextUtils.isEmpty(interviewchat.getWorking_years())) {
                            tv_demand_work_year1.setVisibility(View.GONE);
                        } else {
                            tv_demand_work_year1.setVisibility(View.VISIBLE);
                            helper.setText(R.id.tv_demand_work_year, interviewchat.getWorking_years());
                        }

                        // Card tap sends the parsed id as a string and "1" for this row type.
                        ll_demand.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.ondemand(helper.getLayoutPosition(), interviewchat.getId() + "", "1");
                                }
                            }
                        });
                        break;
                    // Contact-exchange invitation. type and status decide whether the text ends
                    // with a comma, whether the agree/refuse row is shown, or whether the revealed
                    // WeChat ID is shown with a jump button.
                    case "wechat":
                        ll_invitation.setVisibility(View.VISIBLE);
                        ll_demand.setVisibility(View.GONE);
                        ll_text.setVisibility(View.GONE);
                        ll_recall.setVisibility(View.GONE);
                        // For type "resay" with status "0" the choice row is shown and the content
                        // gets a trailing comma. Any other status shows the content as is and
                        // hides the choice row.
                        if (TextUtils.equals(data.getType(), "resay")) {
                            if (TextUtils.equals(data.getStatus(), "0")) {
                                ll_invitation_choice.setVisibility(View.VISIBLE);
                                helper.setText(R.id.tv_invitation_info, data.getContent() + ",");
                            } else {
                                helper.setText(R.id.tv_invitation_info, data.getContent());
                                ll_invitation_choice.setVisibility(View.GONE);
                            }
                        } else {
                            // Status "3" outside "resay" prefixes the content with "对方微信号：" (the
                            // other party's WeChat ID) and shows the accept-request bar with the
                            // button text "跳转" (jump). ll_accept_request was hidden at the start
                            // of the bind, so only this case shows it.
                            if (TextUtils.equals("3", data.getStatus())) {
                                helper.setText(R.id.tv_invitation_info, "对方微信号：" + data.getContent());
                                ll_invitation_choice.setVisibility(View.GONE);
                                ll_accept_request.setVisibility(View.VISIBLE);
                                tv_invitation_jump.setText("跳转");
                            } else {
                                helper.setText(R.id.tv_invitation_info, data.getContent());
                                ll_invitation_choice.setVisibility(View.GONE);
                            }
                        }
                        break;
                    // Phone invitations follow the same rules as the WeChat branch above; only the
                    // prefix and the button text differ.
                    case "phone":

                        ll_invitation.setVisibility(View.VISIBLE);
                        ll_demand.setVisibility(View.GONE);
                        ll_text.setVisibility(View.GONE);
                        ll_recall.setVisibility(View.GONE);
                        // "resay" with status "0" shows the agree/refuse row and appends a comma.
                        // Other statuses show the plain content.
                        if (TextUtils.equals(data.getType(), "resay")) {
                            if (TextUtils.equals(data.getStatus(), "0")) {
                                ll_invitation_choice.setVisibility(View.VISIBLE);
                                helper.setText(R.id.tv_invitation_info, data.getContent() + ",");
                            } else {
                                helper.setText(R.id.tv_invitation_info, data.getContent());
                                ll_invitation_choice.setVisibility(View.GONE);
                            }
                        } else {
                            // Status "3" outside "resay" shows the number with the prefix "对方手机号："
                            // (the other party's phone number) and labels the action button "拨打"
                            // (dial).
                            if (TextUtils.equals("3", data.getStatus())) {
                                helper.setText(R.id.tv_invitation_info, "对方手机号：" + data.getContent());
                                ll_invitation_choice.setVisibility(View.GONE);
                                ll_accept_request.setVisibility(View.VISIBLE);
                                tv_invitation_jump.setText("拨打");
                            } else {
                                helper.setText(R.id.tv_invitation_info, data.getContent());
                                ll_invitation_choice.setVisibility(View.GONE);
                            }
                        }


                        break;
                    // A recalled message shows only the recall notice; all other content
                    // containers are hidden.
                    case "recall":
                        ll_invitation.setVisibility(View.GONE);
                        ll_demand.setVisibility(View.GONE);
                        ll_text.setVisibility(View.GONE);
                        ll_recall.setVisibility(View.VISIBLE);
                        break;
                }
                //状态
                if (!TextUtils.isEmpty(item.getSendtype())) {
                    // Delivery state for type-1 rows. Each case shows one of the four icons and
                    // hides the others. An empty or null sendtype skips the switch: the fail and
                    // progress icons then stay hidden from the reset above, while the delivered
                    // and read icons keep whatever state the view had.
                    switch (item.getSendtype()) {
                        // While sending, only the progress spinner is shown.
                        case "CHAT_ITEM_SENDING"://正在发送
                            chatItemProgress.setVisibility(View.VISIBLE);
                            chatItemFail.setVisibility(View.GONE);
                            chat_item_over.setVisibility(View.GONE);
                            chat_item_read.setVisibility(View.GONE);

                            break;
                        // A failed send shows only the fail icon.
                        case "CHAT_ITEM_SEND_ERROR"://发送失败
                            chatItemProgress.setVisibility(View.GONE);
                            chatItemFail.setVisibility(View.VISIBLE);
                            chat_item_over.setVisibility(View.GONE);
                            chat_item_read.setVisibility(View.GONE);
                            break;
                        // A successful send shows the chat_item_over icon.
                        case "CHAT_ITEM_SEND_SUCCESS"://发送成功
                            chatItemProgress.setVisibility(View.GONE);
                            chatItemFail.setVisibility(View.GONE);
                            chat_item_over.setVisibility(View.VISIBLE);
                            chat_item_read.setVisibility(View.GONE);
                            break;

                        // A read message shows the chat_item_read icon.
                        case "CHAT_ITEM_SEND_READ"://发送已读
                            chatItemProgress.setVisibility(View.GONE);
                            chatItemFail.setVisibility(View.GONE);
                            chat_item_over.setVisibility(View.GONE);
                            chat_item_read.setVisibility(View.VISIBLE);

                            break;
                        // Any other non-empty sendtype is shown like a read message.
                        default:
                            chatItemProgress.setVisibility(View.GONE);
                            chatItemFail.setVisibility(View.GONE);
                            chat_item_over.setVisibility(View.GONE);
                            chat_item_read.setVisibility(View.VISIBLE);
                            break;
                    }
                }
                // Download state: "0" shows the download spinner and "1" hides it. Any other
                // value, or an empty one, leaves it hidden from the reset at the start of this
                // branch.
                if (!TextUtils.isEmpty(data.getDownloadtype())) {
                    switch (data.getDownloadtype()) {
                        case "0":
                            chatdownloadProgress.setVisibility(View.VISIBLE);
                            break;
                        case "1":
                            chatdownloadProgress.setVisibility(View.GONE);
                            break;
                    }
                }
                break;
            // Type-2 rows, shown with head_pic. This branch has no delivery icons or long-click
            // registration, but it wires the agree/refuse buttons, shows an invitation status
            // label, and handles the extra "jl" card.
            case 2:
                chatItemDate = helper.getView(R.id.chat_item_date);
                chatItemHeader = helper.getView(R.id.chat_item_header);
                chatItemContentText = helper.getView(R.id.chat_item_content_text);

                chatItemContentImage = helper.getView(R.id.chat_item_content_image);
                chatItemVoice = helper.getView(R.id.chat_item_voice);

                chatItemVoiceTime = helper.getView(R.id.chat_item_voice_time);
                chatItemLayoutFileSend = helper.getView(R.id.chat_item_layout_file_send);
                ivFileType = helper.getView(R.id.iv_file_type);
                tvFileName = helper.getView(R.id.tv_file_name);
                tvFileSize = helper.getView(R.id.tv_file_size);
                chatItemLayoutContact = helper.getView(R.id.chat_item_layout_contact);
                tvContactSurname = helper.getView(R.id.tv_contact_surname);
                tvContactPhone = helper.getView(R.id.tv_contact_phone);
                chatItemLayoutLink = helper.getView(R.id.chat_item_layout_link);
                tvLinkSubject = helper.getView(R.id.tv_link_subject);
                tvLinkText = helper.getView(R.id.tv_link_text);
                ivLinkPicture = helper.getView(R.id.iv_link_picture);
                // Only the download spinner, image, text and file card are hidden up front here.
                // Other optional views are set inside the mestype cases.
                chatdownloadProgress = helper.getView(R.id.chat_download_progress);
                chatdownloadProgress.setVisibility(View.GONE);
                chatItemContentImage.setVisibility(View.GONE);
                chatItemContentText.setVisibility(View.GONE);
                chatItemLayoutFileSend.setVisibility(View.GONE);
                chatView = helper.getView(R.id.chatview);
                ll_text = helper.getView(R.id.ll_text);
                ll_demand = helper.getView(R.id.ll_demand);
                ll_invitation = helper.getView(R.id.ll_invitation);
                ll_invitation_choice = helper.getView(R.id.ll_invitation_choice);

                tv_invitation_agree = helper.getView(R.id.tv_invitation_agree);
                tv_invitation_refuse = helper.getView(R.id.tv_invitation_refuse);

                // Status label for invitations. It is hidden on every bind and shown only for
                // "resay" invitations with status "1" or "2".
                TextView tv_invitation_status = helper.getView(R.id.tv_invitation_status);
                tv_invitation_status.setVisibility(View.GONE);

                tv_invitation_copy = helper.getView(R.id.tv_invitation_copy);
                ll_accept_request = helper.getView(R.id.ll_accept_request);
                tv_invitation_jump = helper.getView(R.id.tv_invitation_jump);
                ll_accept_request.setVisibility(View.GONE);
                ll_recall = helper.getView(R.id.ll_recall);
                if (DateUtil.isSameData(item.getTime(), DateUtil.getCustomType2Timestamp(DateUtil.getCurrentDateNYRSFM3(), "yyyyMMddHHmmss"))) {
                    chatItemDate.setText(item.getTime() != null ? DateUtil.getTimestamp2CustomType(item.getTime(), "HH:mm") : "");
                } else {
                    chatItemDate.setText(item.getTime() != null ? DateUtil.getTimestamp2CustomType(item.getTime(), "MM-dd HH:mm") : "");
                }
                // The same header rule as type-1 rows: the header shows when
                // DateUtil.getDiffDatetime against the previous item returns 10 or more, and it
                // always shows on the first row.
                if (helper.getAdapterPosition() > 0) {
                    if (Integer.valueOf(DateUtil.getDiffDatetime(item.getTime(), getData().get(helper.getPosition() - 1).getTime())) >= 10) {
                        chatItemDate.setVisibility(View.VISIBLE);
                    } else {
                        chatItemDate.setVisibility(View.GONE);
                    }
                }
                if (helper.getAdapterPosition() == 0) {
                    chatItemDate.setVisibility(View.VISIBLE);
                }
                tv_invitation_jump.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onjump(helper.getLayoutPosition());
                        }
                    }
                });
                tv_invitation_copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.oncopy(helper.getLayoutPosition());
                        }
                    }
                });
                chatItemHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // The avatar tap passes "2" as the last argument, so the listener can
                            // tell a type-2 row from a type-1 row.
                            listener.oninfo(helper.getLayoutPosition(), data.getFrom_client_id() + "", "2");
                        }
                    }
                });

                // The type-2 avatar loads from head_pic, with the same img_mine_head drawable
                // passed along as in type-1 rows.
                GlideUtil.loadImage(head_pic, R.mipmap.img_mine_head, chatItemHeader);

                chatItemContentImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onimg(helper.getLayoutPosition(), v);
                        }
                    }
                });

                chatItemLayoutFileSend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onfile(helper.getLayoutPosition());
                        }
                    }
                });
                // The agree/refuse buttons are wired only on type-2 rows, and they are fetched
                // through helper rather than from the tv_invitation_agree/refuse fields assigned
                // above. The listener gets only the position.
                helper.getView(R.id.tv_invitation_agree).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onagree(helper.getLayoutPosition());
                        }
                    }
                });
                // Refuse tap. It mirrors agree and passes only the layout position.
                helper.getView(R.id.tv_invitation_refuse).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onrefuse(helper.getLayoutPosition());
                        }
                    }
                });

                // Same dispatch on mestype as for type-1 rows: it must be non-null, an unmatched
                // value leaves the containers unchanged, and "jl" exists only in this branch.
                switch (item.getMestype()) {
                    case "text":
                        ll_text.setVisibility(View.VISIBLE);
                        ll_demand.setVisibility(View.GONE);
                        ll_invitation.setVisibility(View.GONE);
                        ll_recall.setVisibility(View.GONE);
                        chatItemContentText.setSpanText(handler, item.getContent(), true);
                        chatItemVoice.setVisibility(View.GONE);
                        chatItemContentText.setVisibility(View.VISIBLE);
                        chatView.setVisibility(View.VISIBLE);
                        // Clears a voice listener this bubble may keep from a recycled voice row,
                        // so tapping text does not trigger playback.
                        chatView.setOnClickListener(null);
                        chatItemVoiceTime.setVisibility(View.GONE);
                        chatItemContentImage.setVisibility(View.GONE);
                        chatItemLayoutContact.setVisibility(View.GONE);
                        break;
                    case "img":
                        ll_text.setVisibility(View.VISIBLE);
                        ll_demand.setVisibility(View.GONE);
                        ll_invitation.setVisibility(View.GONE);
                        ll_recall.setVisibility(View.GONE);
                        chatItemVoice.setVisibility(View.GONE);
                        chatView.setVisibility(View.GONE);
                        chatItemVoiceTime.setVisibility(View.GONE);
                        chatItemContentText.setVisibility(View.GONE);
                        chatItemContentImage.setVisibility(View.VISIBLE);
                        chatItemLayoutContact.setVisibility(View.GONE);
                        Glide.with(mContext).load(item.getContent()).into(chatItemContentImage);

                        break;
                    // Voice rows use the bubble as the play button, showing the icon and filetime
                    // with an "s" suffix, for example "7s".
                    case "voice":
                        ll_text.setVisibility(View.VISIBLE);
                        ll_demand.setVisibility(View.GONE);
                        ll_invitation.setVisibility(View.GONE);
                        ll_recall.setVisibility(View.GONE);
                        chatItemVoice.setVisibility(View.VISIBLE);
                        chatItemContentText.setVisibility(View.GONE);
                        chatItemVoiceTime.setVisibility(View.VISIBLE);
                        chatItemContentImage.setVisibility(View.GONE);
                        chatView.setVisibility(View.VISIBLE);
                        chatItemVoiceTime.setText(item.getFiletime() + "s");
                        // The tapped icon is looked up through this holder at click time, because
                        // the shared chatItemVoice field may have moved on to another row by then.
                        chatView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.onvoice(helper.getLayoutPosition(), helper.getView(R.id.chat_item_voice));
                                }
                            }
                        });
                        break;

                    // Unlike type-1 rows, the bubble stays visible here alongside the file card;
                    // the card shows the name that FileUtils.getFileName derives from content.
                    case "file":
                        ll_text.setVisibility(View.VISIBLE);
                        ll_demand.setVisibility(View.GONE);
                        ll_invitation.setVisibility(View.GONE);
                        ll_recall.setVisibility(View.GONE);
                        chatItemVoice.setVisibility(View.GONE);
                        chatItemContentText.setVisibility(View.GONE);
                        chatItemContentImage.setVisibility(View.GONE);
                        chatItemVoiceTime.setVisibility(View.GONE);
                        chatItemLayoutContact.setVisibility(View.GONE);
                        // File card taps go through the onfile listener set earlier in this
                        // branch.
                        chatView.setVisibility(View.VISIBLE);
                        chatItemLayoutFileSend.setVisibility(View.VISIBLE);
                        tvFileName.setText(FileUtils.getFileName(item.getContent()));
                        break;
                    // "jl" cards parse content as JSON into GetChatDemandInfoData, just like
                    // interview cards, and report "2" with the parsed id when tapped.
                    case "jl":

                        ll_text.setVisibility(View.GONE);
                        ll_demand.setVisibility(View.VISIBLE);
                        ll_invitation.setVisibility(View.GONE);
                        ll_recall.setVisibility(View.GONE);

                        // The parsed object is captured by the card's click listener, so taps
                        // report the id from this bind.
                        final GetChatDemandInfoData chatdata = GsonUtil.jsonToBean(data.getContent(), GetChatDemandInfoData.class);

                        helper.setText(R.id.tv_demand_name, chatdata.getTitle());
                        helper.setText(R.id.tv_demand_tow, chatdata.getTow());
                        helper.setText(R.id.tv_demand_money, "¥" + chatdata.getBudget());
                        helper.setText(R.id.tv_demand_bgat, chatdata.getBgat());
                        helper.setText(R.id.tv_demand_bgap, chatdata.getBgap());

                        TextView tv_demand_edu = helper.getView(R.id.tv_demand_edu);
                        TextView tv_demand_work_year = helper.getView(R.id.tv_demand_work_year);

                        // In this card an empty education or working-years value sets its view to
                        // VISIBLE without new text. A non-empty value only sets the text and
                        // leaves visibility as it was.
                        if (TextUtils.isEmpty(chatdata.getEdu())) {
                            tv_demand_edu.setVisibility(View.VISIBLE);
                        } else {
                            helper.setText(R.id.tv_demand_edu, chatdata.getEdu());
                        }
                        if (TextUtils.isEmpty(chatdata.getWorking_years())) {
                            tv_demand_work_year.setVisibility(View.VISIBLE);
                        } else {
                            helper.setText(R.id.tv_demand_work_year, chatdata.getWorking_years());
                        }
                        // Card tap sends the parsed id and "2" for this row type.
                        ll_demand.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.ondemand(helper.getLayoutPosition(), chatdata.getId() + "", "2");
                                }
                            }
                        });
                        break;
                    // Interview card on a type-2 row. It matches the type-1 version except that a
                    // tap reports "2", and empty education or working-years values hide their
                    // views.
                    case "interview":
                        ll_text.setVisibility(View.GONE);
                        ll_demand.setVisibility(View.VISIBLE);
                        ll_invitation.setVisibility(View.GONE);
                        ll_recall.setVisibility(View.GONE);

                        TextView tv_demand_edu1 = helper.getView(R.id.tv_demand_edu);
                        TextView tv_demand_work_year1 = helper.getView(R.id.tv_demand_work_year);
                        final GetChatDemandInfoData interviewchat = GsonUtil.jsonToBean(data.getContent(), GetChatDemandInfoData.class);

                        helper.setText(R.id.tv_demand_name, interviewchat.getTitle());
                        helper.setText(R.id.tv_demand_tow, interviewchat.getTow());
                        helper.setText(R.id.tv_demand_money, "¥" + interviewchat.getBudget());
                        helper.setText(R.id.tv_demand_bgat, interviewchat.getBgat());
                        helper.setText(R.id.tv_demand_bgap, interviewchat.getBgap());
                        if (TextUtils.isEmpty(interviewchat.getEdu())) {
                            tv_demand_edu1.setVisibility(View.GONE);
                        } else {
                            tv_demand_edu1.setVisibility(View.VISIBLE);
                            helper.setText(R.id.tv_demand_edu, interviewchat.getEdu());
                        }
                        if (TextUtils.isEmpty(interviewchat.getWorking_years())) {
                            tv_demand_work_year1.setVisibility(View.GONE);
                        } else {
                            tv_demand_work_year1.setVisibility(View.VISIBLE);
                            helper.setText(R.id.tv_demand_work_year, interviewchat.getWorking_years());
                        }

                        ll_demand.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.ondemand(helper.getLayoutPosition(), interviewchat.getId() + "", "2");
                                }
                            }
                        });
                        break;

                    // On type-2 rows a "resay" phone invitation has four distinct statuses.
                    // Statuses other than "0" to "3" match no branch and leave the text and
                    // buttons as they were.
                    case "phone":
                        ll_invitation.setVisibility(View.VISIBLE);
                        ll_demand.setVisibility(View.GONE);
                        ll_text.setVisibility(View.GONE);
                        ll_recall.setVisibility(View.GONE);

                        // Status "0" is still undecided: show agree/refuse, append a comma to the
                        // content, and hide the status label.
                        if (TextUtils.equals(item.getType(), "resay")) {
                            if (TextUtils.equals(item.getStatus(), "0")) {
                                ll_invitation_choice.setVisibility(View.VISIBLE);
                                helper.setText(R.id.tv_invitation_info, item.getContent() + ",");
                                tv_invitation_status.setVisibility(View.GONE);
                            } else if (TextUtils.equals(item.getStatus(), "2")) {
                                helper.setText(R.id.tv_invitation_info, item.getContent());
                                ll_invitation_choice.setVisibility(View.GONE);
                                tv_invitation_status.setText("拒绝");
                                tv_invitation_status.setVisibility(View.VISIBLE);
                            } else if (TextUtils.equals(item.getStatus(), "1")) {
                                helper.setText(R.id.tv_invitation_info, item.getContent());
                                ll_invitation_choice.setVisibility(View.GONE);
                                tv_invitation_status.setText("接受");
                                tv_invitation_status.setVisibility(View.VISIBLE);
                            } else if (TextUtils.equals("3", item.getStatus())) {
                                helper.setText(R.id.tv_invitation_info, "对方手机号：" + item.getContent());
                                ll_invitation_choice.setVisibility(View.GONE);
                                ll_accept_request.setVisibility(View.VISIBLE);
                                tv_invitation_jump.setText("拨打");
                            }
                        } else {
                            // Outside "resay" only status "3" is special: it shows the prefixed
                            // number and the dial bar. Other statuses show the plain content
                            // without a choice row.
                            if (TextUtils.equals("3", item.getStatus())) {
                                helper.setText(R.id.tv_invitation_info, "对方手机号：" + item.getContent());
                                ll_invitation_choice.setVisibility(View.GONE);
                                ll_accept_request.setVisibility(View.VISIBLE);
                                tv_invitation_jump.setText("拨打");
                            } else {
                                helper.setText(R.id.tv_invitation_info, item.getContent());
                                ll_invitation_choice.setVisibility(View.GONE);
                            }
                        }
                        break;
                    // WeChat invitations use the same status table as phone above, with the
                    // "对方微信号：" prefix and the button text "跳转" (jump).
                    case "wechat":
                        ll_invitation.setVisibility(View.VISIBLE);
                        ll_demand.setVisibility(View.GONE);
                        ll_text.setVisibility(View.GONE);
                        ll_recall.setVisibility(View.GONE);
                        // Within "resay": "0" shows the choice row with a trailing comma, "2"
                        // shows refused, "1" shows accepted, and "3" reveals the ID with the jump
                        // bar. Any other status changes nothing.
                        if (TextUtils.equals(item.getType(), "resay")) {
                            if (TextUtils.equals(item.getStatus(), "0")) {
                                ll_invitation_choice.setVisibility(View.VISIBLE);
                                helper.setText(R.id.tv_invitation_info, item.getContent() + ",");
                                tv_invitation_status.setVisibility(View.GONE);
                            } else if (TextUtils.equals(item.getStatus(), "2")) {
                                helper.setText(R.id.tv_invitation_info, item.getContent());
                                ll_invitation_choice.setVisibility(View.GONE);
                                tv_invitation_status.setText("拒绝");
                                tv_invitation_status.setVisibility(View.VISIBLE);
                            } else if (TextUtils.equals(item.getStatus(), "1")) {
                                helper.setText(R.id.tv_invitation_info, item.getContent());
                                ll_invitation_choice.setVisibility(View.GONE);
                                tv_invitation_status.setText("接受");
                                tv_invitation_status.setVisibility(View.VISIBLE);
                            } else if (TextUtils.equals("3", item.getStatus())) {
                                helper.setText(R.id.tv_invitation_info, "对方微信号：" + item.getContent());
                                ll_invitation_choice.setVisibility(View.GONE);
                                ll_accept_request.setVisibility(View.VISIBLE);
                                tv_invitation_jump.setText("跳转");
                            }
                        } else {
                            if (TextUtils.equals("3", item.getStatus())) {
                                helper.setText(R.id.tv_invitation_info, "对方微信号：" + item.getContent());
                                ll_invitation_choice.setVisibility(View.GONE);
                                ll_accept_request.setVisibility(View.VISIBLE);
                                tv_invitation_jump.setText("跳转");
                            } else {
                                helper.setText(R.id.tv_invitation_info, item.getContent());
                                ll_invitation_choice.setVisibility(View.GONE);
                            }
                        }
                        break;
                    // A recalled message shows only the recall notice.
                    case "recall":
                        ll_invitation.setVisibility(View.GONE);
                        ll_demand.setVisibility(View.GONE);
                        ll_text.setVisibility(View.GONE);
                        ll_recall.setVisibility(View.VISIBLE);
                        break;
                }
                // "0" shows the download spinner and "1" hides it; any other value leaves it
                // hidden from the reset near the start of this branch.
                if (!TextUtils.isEmpty(item.getDownloadtype())) {
                    switch (item.getDownloadtype()) {
                        case "0":
                            chatdownloadProgress.setVisibility(View.VISIBLE);

                            break;

                        case "1":
                            chatdownloadProgress.setVisibility(View.GONE);

                            break;

                    }
                }


                break;

        }
    }


    /**
     * Replaces any earlier listener; passing null turns off all tap forwarding. Rows already bound
     * pick up the new listener without a rebind, because their handlers read the field at click
     * time.
     */
    public void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for row taps. Every position is helper.getLayoutPosition() at the moment of the
     * tap, so it indexes the adapter's current list.
     */
    public interface OnViewClickListener {
        /**
         * Image tap; v is the tapped image view of that row.
         */
        void onimg(int position, View v);

        /**
         * Demand card tap: id is the parsed card's id as a string, and idtupe is "1" for type-1
         * rows or "2" for type-2 rows.
         */
        void ondemand(int position, String id, String idtupe);

        /**
         * Avatar tap: id is the message's from_client_id as a string, and idtupe is "1" or "2" for
         * the row type.
         */
        void oninfo(int position, String id, String idtupe);

        /**
         * Voice bubble tap; v is that row's chat_item_voice icon, fetched from its own holder.
         */
        void onvoice(int position, View v);

        /**
         * Copy action on the accepted-invitation bar.
         */
        void oncopy(int position);

        /**
         * Jump or dial action on the accepted-invitation bar; the button reads "跳转" for WeChat and
         * "拨打" for phone.
         */
        void onjump(int position);

        /**
         * File card tap.
         */
        void onfile(int position);

        /**
         * Agree on an invitation; only type-2 rows send this.
         */
        void onagree(int position);

        /**
         * Refuse on an invitation; only type-2 rows send this.
         */
        void onrefuse(int position);
    }
}
