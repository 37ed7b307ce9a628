/*
 * Drives the private-letter list end to end: two Peer clients send messages to the logged-in user
 * over the chat socket. The test then walks from MainActivity's mine tab to ChatListActivity,
 * checks the row order and the unread count, opens a chat and deletes a conversation through its
 * confirm dialog. A second test writes eleven messages straight into the Store and expects eleven
 * rows. press and row are the helpers for dialog buttons and list rows.
 */
package com.talvivan.www.emperor.view.activity.mine.privateletter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivan.www.emperor.JobTest;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

public class ChatListActivityTest extends JobTest {

    /** Clicks the latest dialog's button with this text. */
    static void press(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText with FIND_VIEWS_WITH_TEXT collects the views in the whole dialog
        // window whose text matches, and only the first match is clicked; with no match
        // found.get(0) throws IndexOutOfBoundsException, so a wrong label fails the test at this
        // point.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /**
     * Forces a layout pass on the list at a fixed 1000 by 4000 pixels and returns the item view at
     * an adapter position. Without measure and layout no view holders are bound and
     * findViewHolderForAdapterPosition returns null; a position outside the laid-out area gives
     * null too, and a NullPointerException here. Calling it again after the adapter changes lays
     * the list out afresh, so the rows read afterwards show the new data.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void opensAChatFromTheMineTabAndDeletesAConversation() throws Exception {
        Store.Row me = login("13800000001");
        // Each Peer connects and logs in before its constructor returns, and say waits for the
        // server's send frame, so both messages are stored, a's before b's, before any screen is
        // built.
        Peer a = new Peer(server.getWsUrl(), Store.addUser("13800000002", null));
        Peer b = new Peer(server.getWsUrl(), Store.addUser("13800000003", null));
        a.say(me.s("id"), "text", "你好");
        b.say(me.s("id"), "text", "在吗");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.tv_tab_mine).performClick();
        settle();
        main.findViewById(R.id.tv_chat).performClick();
        Intent path = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatListActivity.class.getName(), path.getComponent().getClassName());

        ChatListActivity list = Robolectric.buildActivity(ChatListActivity.class, path).setup().get();
        settle();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // One conversation per peer; b wrote last, so its conversation is row 0, showing "在吗" with
        // one unread message.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("在吗", ((TextView) row(rv, 0).findViewById(R.id.tv_info)).getText().toString());
        assertEquals("1", ((TextView) row(rv, 0).findViewById(R.id.tv_unread_num)).getText().toString());

        // Row 0 is b's conversation; opening it must pass the current user's key and b's id as the
        // "key" and "usid" extras of ChatActivity.
        row(rv, 0).performClick();
        Intent chat = shadowOf(list).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(me.s("key"), chat.getStringExtra("key"));
        assertEquals(b.user.s("id"), chat.getStringExtra("usid"));

        // Row 1 is a's conversation: the long press opens the delete dialog, press confirms it,
        // and after settle only b's conversation is left, in row 0.
        row(rv, 1).performLongClick();
        press("确定");
        settle();
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("在吗", ((TextView) row(rv, 0).findViewById(R.id.tv_info)).getText().toString());
        // Closes both sockets so the peers do not outlive the test.
        a.close();
        b.close();
    }

    @Test
    public void listsAnEleventhConversationThoughTheScreenAsksForNoPage() {
        Store.Row me = login("13800000001");
        for (int i = 0; i < 11; i++) {
            // Eleven distinct users with numbers built from i, none equal to the logged-in number;
            // for i = 7 the format gives "13800000107".
            Store.Row peer = Store.addUser(String.format("138000001%02d", i), null);
            // a message as the chat socket stores it; me came first, so its id leads the pair
            Store.add("chat_msgs", Store.row("pair", me.s("id") + "-" + peer.s("id"), "from_client_id", peer.s("id"), "touid", me.s("id"),
                    "content", "你好", "mestype", "text", "status", "1", "filetime", "", "is_read", "0", "only", "", "time", Store.now()));
        }
        // Built without an intent; after settle all eleven conversations are expected, although
        // the screen requests no further page.
        ChatListActivity list = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        settle();
        assertEquals(11, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
