/*
 * Robolectric tests for the one-to-one chat screen against the test WebSocket server. users() logs
 * the user in and connects a Peer as a worker who has a résumé. open() starts and binds
 * JWebSocketClientService, launches ChatActivity for that peer, and waits until the app has logged
 * in and sent "isread". The peer then talks over the socket through say, send and next. The tests
 * check the IMAdapter rows, the Store's chat_msgs and related tables, the uploads in
 * Store.objects, and the toasts. After each test, close() tears down the screen, the service and
 * the peer.
 */
package com.talvivan.www.emperor.view.activity.mine.privateletter;

import static com.talvivan.www.emperor.view.activity.mine.privateletter.ChatListActivityTest.press;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.talvivan.www.emperor.JobTest;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.im.JWebSocketClientService;
import com.talvivan.www.emperor.model.mine.privateletter.GetChatMessageData;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.recruit.CurriculumVitaeActivity;
import com.talvivan.www.emperor.widget.RecordButton;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

public class ChatActivityTest extends JobTest {
    private Store.Row me;
    /**
     * The other side of the chat, connected as the worker's user; its user row is peer.user.
     */
    private Peer peer;
    /**
     * The service and screen controllers are kept so close() can destroy them. They stay null when
     * a test fails before open().
     */
    private ServiceController<JWebSocketClientService> service;
    private ActivityController<ChatActivity> controller;
    private ChatActivity chat;

    /** The other user: a worker with a résumé. */
    private void users() throws Exception {
        me = login("13800000001");
        Store.Row worker = Store.addWorker("13800000002", "小王", "1", "1", "1", "5000");
        // Store.user(worker.s("uid")) turns the résumé's uid into the user row the peer connects
        // as.
        peer = new Peer(server.getWsUrl(), Store.user(worker.s("uid")));
    }

    /**
     * Opens the chat with the peer as the conversation list does; the bound service logs in over the socket.
     * The service is started (startCommand) as the screen's startService asks, before it binds.
     */
    private void open() {
        Application app = RuntimeEnvironment.getApplication();
        // startCommand(0, 1) runs before binding, in the same order in which the screen starts the
        // service and then binds to it.
        service = Robolectric.buildService(JWebSocketClientService.class).create().startCommand(0, 1);
        // Registers this service's binder for its component, so the activity's bindService
        // connects to this very instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, JWebSocketClientService.class), service.get().onBind(null));
        Intent intent = new Intent(app, ChatActivity.class).putExtra("key", me.s("key")).putExtra("usid", peer.user.s("id"));
        controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        chat = controller.get();
        // The screen must have started the service itself. The assertion takes that start off
        // Robolectric's queue.
        assertEquals(JWebSocketClientService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        settle();
        // Blocks until the peer receives "isread", which shows the app logged in and opened the
        // chat. Rows are read only after this.
        peer.next("isread"); // logged in and announced that the chat is open
        settle();
    }

    @After
    public void close() {
        // Teardown runs screen, then service, then peer socket. Each null check covers a test that
        // failed before that field was set.
        if (controller != null) controller.destroy();
        if (service != null) service.destroy();
        if (peer != null) peer.close();
    }

    /** The bytes the upload stored for this URL. */
    private static byte[] uploaded(String url) {
        // Store.objects keys end the upload URL. get() throws when no upload matched, which fails
        // the test.
        return Store.objects.entrySet().stream().filter(e -> url.endsWith(e.getKey())).findFirst().get().getValue();
    }

    private List<GetChatMessageData> rows() {
        // Returns the adapter's message models rather than laid-out views.
        return ((IMAdapter) ((RecyclerView) chat.findViewById(R.id.chat_list)).getAdapter()).getData();
    }

    private View row(int position) {
        return ChatListActivityTest.row(chat.findViewById(R.id.chat_list), position);
    }

    private void click(int id) {
        chat.findViewById(id).performClick();
        // Runs posted main-thread work after the click, so panels and dialogs exist before the
        // next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsHistorySendsTextWithEmoticonsReceivesAndMarksRead() throws Exception {
        users();
        // The message is sent before open(), so "早" arrives as history loaded when the chat opens.
        peer.say(me.s("id"), "text", "早");
        open();
        assertEquals("早", rows().get(0).getContent());
        assertEquals(2, rows().get(0).getMulitm());
        assertEquals("小王", ((TextView) chat.findViewById(R.id.tb_TvBarTitle)).getText().toString());

        EditText input = chat.findViewById(R.id.edit_text);
        input.setText("你好");
        // The cursor sits after both characters, so the emoticon goes at the end and the sent text
        // is "你好" plus the emoticon.
        input.setSelection(2);
        click(R.id.emotion_button);
        GridView emoticons = chat.findViewById(R.id.gv_emotion);
        String emoticon = (String) emoticons.getAdapter().getItem(0);
        emoticons.performItemClick(null, 0, 0);
        click(R.id.emotion_send);
        assertEquals("你好" + emoticon, peer.next("resay").get("content").getAsString());
        // The sent message is row 1, after the history row. Its sendtype turns to success once the
        // server acknowledges it, and the input is cleared.
        waitFor(() -> "CHAT_ITEM_SEND_SUCCESS".equals(rows().get(1).getSendtype()));
        assertEquals("", input.getText().toString());

        // A raw "online" frame from the peer, addressed to the user. The app is expected to mark
        // its sent message read and show chat_item_read.
        peer.send("{\"type\":\"online\",\"key\":\"" + peer.user.s("key") + "\",\"touid\":\"" + me.s("id") + "\"}");
        waitFor(() -> "CHAT_ITEM_SEND_READ".equals(rows().get(1).getSendtype()));
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.chat_item_read).getVisibility());

        peer.say(me.s("id"), "text", "收到");
        // The app answers a message received in the open chat with "isread" right away. The Store
        // records this as is_read "1".
        peer.next("isread"); // the app read it at once
        waitFor(() -> rows().size() == 3);
        assertEquals("收到", rows().get(2).getContent());
        assertEquals("1", Store.first("chat_msgs", "content", "收到").s("is_read"));

        // Tapping the peer's avatar opens their résumé, passing the peer's rid as "position".
        row(0).findViewById(R.id.chat_item_header).performClick();
        settle();
        Intent profile = shadowOf(chat).getNextStartedActivity();
        assertEquals(CurriculumVitaeActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(peer.user.s("rid"), profile.getStringExtra("position"));
    }

    @Test
    public void sendsAPictureAFileAndAVoiceNoteUploadedFirst() throws Exception {
        users();
        open();
        sendPhoto();
        JsonObject img = peer.next("resay");
        assertEquals("img", img.get("mestype").getAsString());
        // A picture's content is its upload URL, and the stored bytes behind that URL must be
        // non-empty.
        assertTrue(uploaded(img.get("content").getAsString()).length > 0);

        File doc = sendFile();
        JsonObject file = peer.next("resay");
        assertEquals("file", file.get("mestype").getAsString());
        assertTrue(file.get("content").getAsString().endsWith("/upload/offer.pdf"));
        // The upload keeps the chosen file's name and bytes.
        assertArrayEquals(Files.readAllBytes(doc.toPath()), uploaded(file.get("content").getAsString()));
        // The file row appears at index 1 once the send completes, with the URL as its content.
        waitFor(() -> file.get("content").getAsString().equals(rows().get(1).getContent()));

        click(R.id.emotion_voice);
        RecordButton record = chat.findViewById(R.id.btnAudio);
        record.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The private fileName field names the file the button records into. The test writes known
        // bytes there so they can be compared after upload.
        Field recording = RecordButton.class.getDeclaredField("fileName");
        recording.setAccessible(true);
        Files.write(new File((String) recording.get(record)).toPath(), new byte[]{9, 9}); // what the microphone heard
        // Three seconds of looper time pass before release, which gives filetime "3".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        record.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        JsonObject voice = peer.next("resay");
        assertEquals("voice", voice.get("mestype").getAsString());
        assertEquals("3", voice.get("filetime").getAsString());
        assertArrayEquals(new byte[]{9, 9}, uploaded(voice.get("content").getAsString()));
        // The photo, the file and the voice note make three rows.
        assertEquals(3, rows().size());
    }

    @Test
    public void aPictureOrFileThatFailsToUploadIsSaidSo() throws Exception {
        users();
        open();
        // After loseTheUploadNetwork(), both sends are expected to end in their failure toasts
        // with nothing stored in Store.objects.
        loseTheUploadNetwork();
        sendPhoto();
        waitFor(() -> "上传图片失败，请稍后重试！！！".equals(ShadowToast.getTextOfLatestToast()));

        sendFile();
        waitFor(() -> "上传文件失败，请稍后重试！！！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Store.objects.isEmpty());
    }

    /** Opens the extra functions and sends a photo picked from the album. */
    private void sendPhoto() throws Exception {
        // The photo file exists in the cache, so the picker result points at real bytes.
        File photo = new File(chat.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        click(R.id.emotion_add);
        click(R.id.chat_function_photo);
        Intent pick = shadowOf(chat).getNextStartedActivity();
        ActivityController<PictureSelectorActivity> picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup();
        // This takes two hops. PictureSelectorActivity starts its own picker, which is answered
        // with the photo's Uri. The selector's result intent is then delivered to the chat as the
        // result of the original pick.
        shadowOf(picker.get()).receiveResult(shadowOf(picker.get()).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker.get()).getResultIntent());
    }

    /** Sends a file chosen in the system's chooser (the extra functions are open). */
    private File sendFile() throws Exception {
        File doc = new File(chat.getCacheDir(), "offer.pdf");
        Files.write(doc.toPath(), "合同".getBytes("UTF-8"));
        // There is no emotion_add click here; callers send a photo first, so the function panel is
        // already open.
        click(R.id.chat_function_file);
        Intent chooser = shadowOf(chat).getNextStartedActivity();
        shadowOf(chat).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(doc)));
        return doc;
    }

    @Test
    public void aThirdUsersMessageStaysOutOfTheOpenChat() throws Exception {
        users();
        open();
        // A second peer, a user outside this chat, messages the user and disconnects before the
        // expected peer speaks.
        Peer third = new Peer(server.getWsUrl(), Store.addUser("13800000003", null));
        third.say(me.s("id"), "text", "在吗");
        third.close();
        peer.say(me.s("id"), "text", "收到");
        // Waits for the peer's message as the last row. A single row means the third user's
        // message was not added.
        waitFor(() -> !rows().isEmpty() && "收到".equals(rows().get(rows().size() - 1).getContent()));
        assertEquals(1, rows().size());
    }

    @Test
    public void recallsARecentMessageButNotAnOldOne() throws Exception {
        users();
        // A second socket logged in as the user sends the old message, so it counts as the user's
        // own.
        Peer otherDevice = new Peer(server.getWsUrl(), me);
        otherDevice.say(peer.user.s("id"), "text", "旧消息");
        otherDevice.close();
        // Backdates the message by 600 seconds, past the three-minute (180 second) recall window,
        // so recalling it must be refused.
        Store.first("chat_msgs", "content", "旧消息").put("time", String.valueOf(System.currentTimeMillis() / 1000 - 600));
        open();
        ((EditText) chat.findViewById(R.id.edit_text)).setText("发错了");
        click(R.id.emotion_send);
        // Waits until the new row has a server id, which the recall frame sends as mesid.
        waitFor(() -> rows().size() == 2 && rows().get(1).getId() != null);

        row(1).findViewById(R.id.chatview).performLongClick();
        press("确定");
        assertEquals(rows().get(1).getId(), peer.next("recall").get("mesid").getAsString());
        waitFor(() -> "recall".equals(rows().get(1).getMestype()));
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.ll_recall).getVisibility());
        // A recall changes the Store row's mestype as well as the shown row.
        assertEquals("recall", Store.first("chat_msgs", "content", "发错了").s("mestype"));

        row(0).findViewById(R.id.chatview).performLongClick();
        press("确定");
        assertEquals("此条消息超过三分钟无法撤回", ShadowToast.getTextOfLatestToast());
        // A refused recall leaves the Store row as it was.
        assertEquals("text", Store.first("chat_msgs", "content", "旧消息").s("mestype"));
    }

    @Test
    public void recallsTheFirstOfTwoMessagesSentInTheSameSecond() throws Exception {
        users();
        open();
        EditText input = chat.findViewById(R.id.edit_text);
        View send = chat.findViewById(R.id.emotion_send);
        input.setText("第一条");
        send.performClick();
        input.setText("第二条");
        send.performClick();
        // Both sends go out back to back. The wait requires each row to hold the id of its own
        // stored message, so the recall by row must hit the first one even when both share a send
        // second.
        waitFor(() -> Store.count("chat_msgs") == 2 && rows().size() == 2
                && Store.first("chat_msgs", "content", "第一条").s("id").equals(rows().get(0).getId())
                && Store.first("chat_msgs", "content", "第二条").s("id").equals(rows().get(1).getId()));

        row(0).findViewById(R.id.chatview).performLongClick();
        press("确定");
        waitFor(() -> "recall".equals(rows().get(0).getMestype()));
        assertEquals("recall", Store.first("chat_msgs", "content", "第一条").s("mestype"));
        assertEquals("text", Store.first("chat_msgs", "content", "第二条").s("mestype"));
    }

    @Test
    public void exchangesPhoneAndWechatAgreeingAndRefusing() throws Exception {
        users();
        // The user's own wechat id has to be set before agreeing to share it.
        me.put("weixin", "wx_me");
        open();
        click(R.id.tv_phone);
        press("确定");
        JsonObject asked = peer.next("resay");
        assertEquals("phone", asked.get("mestype").getAsString());
        // Agreement is sent as a phone frame whose content is "agree_" plus the request's id.
        peer.say(me.s("id"), "phone", "agree_" + asked.get("id").getAsString());
        waitFor(() -> rows().size() == 2);
        assertEquals("对方手机号：13800000002", text(row(1), R.id.tv_invitation_info));
        // On agreement, the app also sends the user's phone number to the peer.
        assertEquals("13800000001", peer.next("say").get("content").getAsString());

        // Empty content makes this a new wechat request, shown with agree and refuse buttons.
        peer.say(me.s("id"), "wechat", "");
        waitFor(() -> rows().size() == 3);
        assertEquals(View.VISIBLE, row(2).findViewById(R.id.ll_invitation_choice).getVisibility());
        row(2).findViewById(R.id.tv_invitation_agree).performClick();
        assertEquals("wx_me", peer.next("say").get("content").getAsString());
        waitFor(() -> rows().size() == 4);
        assertEquals("对方微信号：wx0002", text(row(3), R.id.tv_invitation_info));

        peer.say(me.s("id"), "phone", "");
        waitFor(() -> rows().size() == 5);
        row(4).findViewById(R.id.tv_invitation_refuse).performClick();
        assertEquals("对方拒绝了交换手机号", peer.next("say").get("content").getAsString());
        // Refusing stores status "2" on the peer's request row and shows "拒绝" on that row.
        assertEquals("2", Store.first("chat_msgs", "from_client_id", peer.user.s("id"), "mestype", "phone", "content", "请求交换手机号").s("status"));
        assertEquals("拒绝", text(row(4), R.id.tv_invitation_status));
    }

    @Test
    public void sendsAJobInvitationChosenFromMyDemands() throws Exception {
        users();
        Store.add("demands", Store.row("uid", me.s("id"), "title", "女装运营", "tow", "2", "budget", "6000", "bgat", "1", "bgap", "2",
                "edu", "2", "working_years", "2", "status", "1"));
        open();
        click(R.id.tv_invitation);
        Intent choose = shadowOf(chat).getNextStartedActivity();
        // The demand chooser receives the user's key.
        assertEquals(me.s("key"), choose.getStringExtra("key"));
        ChoseDemandActivity demands = Robolectric.buildActivity(ChoseDemandActivity.class, choose).setup().get();
        settle();
        demands.findViewById(R.id.tv_tvBartext).performClick();
        // Confirming with no demand chosen only raises a toast and leaves the screen open. idle()
        // runs pending main-thread work before the first demand is picked.
        assertEquals("请选择需求", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ChatListActivityTest.row(demands.findViewById(R.id.recyclerView), 0).performClick();
        demands.findViewById(R.id.tv_tvBartext).performClick();
        assertTrue(demands.isFinishing());

        // The chosen demand goes out as an "interview" card whose JSON content holds the demand's
        // title. Row 0 shows it with its tow name.
        JsonObject card = peer.next("resay");
        assertEquals("interview", card.get("mestype").getAsString());
        assertTrue(card.get("content").getAsString().contains("\"title\":\"女装运营\""));
        assertEquals("女装运营", text(row(0), R.id.tv_demand_name));
        assertEquals("运营", text(row(0), R.id.tv_demand_tow));
    }

    @Test
    public void blocksAndUnblocksThePeer() throws Exception {
        users();
        open();
        click(R.id.tv_wechat);
        // Without a wechat id, the user cannot start a wechat exchange.
        assertEquals("请先完善您的微信号", ShadowToast.getTextOfLatestToast());

        // After the confirm dialog, tv_close toggles between blocking ("不感兴趣") and unblocking
        // ("取消设置").
        TextView block = chat.findViewById(R.id.tv_close);
        assertEquals("不感兴趣", block.getText().toString());
        click(R.id.tv_close);
        press("确定");
        settle();
        assertEquals("取消设置", block.getText().toString());
        assertTrue(Store.has("blacks", "uid", me.s("id"), "touid", peer.user.s("id")));
        // Once the peer is blocked, the server refuses a raw say from the peer with a system
        // message.
        peer.send("{\"type\":\"say\",\"key\":\"" + peer.user.s("key") + "\",\"touid\":\"" + me.s("id") + "\",\"content\":\"喂\"}");
        assertEquals("对方已将您拉黑", peer.next("system").get("msg").getAsString());

        click(R.id.tv_close);
        press("确定");
        settle();
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("不感兴趣", block.getText().toString());
    }

    @Test
    public void picksListsEditsAddsAndDeletesCommonPhrases() throws Exception {
        users();
        Store.add("phrases", Store.row("uid", me.s("id"), "content", "您好，在吗"));
        open();
        click(R.id.emotion_common_language);
        settle();
        // The phrases list sits inside the viewpager of the phrase panel.
        RecyclerView phrases = chat.findViewById(R.id.viewpager).findViewById(R.id.recyclerView);
        ChatListActivityTest.row(phrases, 0).performClick();
        assertEquals("您好，在吗", ((EditText) chat.findViewById(R.id.edit_text)).getText().toString());

        click(R.id.tv_administration);
        AdministrationLanguageActivity manage = Robolectric.buildActivity(AdministrationLanguageActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        settle();
        RecyclerView list = manage.findViewById(R.id.recyclerView);
        ChatListActivityTest.row(list, 0).findViewById(R.id.tv_edit).performClick();
        AddLanguageActivity edit = Robolectric.buildActivity(AddLanguageActivity.class, shadowOf(manage).getNextStartedActivity()).setup().get();
        EditText content = edit.findViewById(R.id.et_langueage);
        assertEquals("您好，在吗", content.getText().toString());
        content.setText("您好，方便聊聊吗");
        edit.findViewById(R.id.tv_tvBartext).performClick();
        settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        // Editing rewrites the seeded phrase rather than adding a new one.
        assertEquals("您好，方便聊聊吗", Store.first("phrases").s("content"));

        manage.findViewById(R.id.tv_add).performClick();
        AddLanguageActivity add = Robolectric.buildActivity(AddLanguageActivity.class, shadowOf(manage).getNextStartedActivity()).setup().get();
        add.findViewById(R.id.tv_tvBartext).performClick();
        // An empty phrase is refused with a toast.
        assertEquals("请输入常用语", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) add.findViewById(R.id.et_langueage)).setText("明天面试");
        add.findViewById(R.id.tv_tvBartext).performClick();
        settle();
        assertEquals(2, Store.count("phrases", "uid", me.s("id")));
        assertEquals(2, list.getAdapter().getItemCount());
        // Both the manage list and the chat's phrase panel show the added phrase.
        assertEquals(2, phrases.getAdapter().getItemCount());

        // Deleting asks for confirmation before the Store row and the list entry go.
        ChatListActivityTest.row(list, 0).findViewById(R.id.tv_delete).performClick();
        press("确定");
        settle();
        assertEquals(1, Store.count("phrases", "uid", me.s("id")));
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
