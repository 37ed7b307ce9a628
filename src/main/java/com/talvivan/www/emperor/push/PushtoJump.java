/*
 * Turns a parsed push message into navigation: the tag picks which screen to open, and the id goes
 * along under the extra key that screen reads. Tags resign, entry, suspend, leave, work and chat
 * each have their own screen, and any other tag opens the main screen. Every intent carries
 * FLAG_ACTIVITY_NEW_TASK, so the caller may pass a non-Activity context.
 */
package com.talvivan.www.emperor.push;

import android.content.Context;
import android.content.Intent;

import com.talvivan.www.emperor.model.courtier.UserBean;
import com.talvivan.www.emperor.view.activity.MainActivity;
import com.talvivan.www.emperor.view.activity.courtier.CourtierInfoActivity;
import com.talvivan.www.emperor.view.activity.courtier.LeaveInfoActivity;
import com.talvivan.www.emperor.view.activity.courtier.QuitActivity;
import com.talvivan.www.emperor.view.activity.courtier.ReportEvaluationActivity;
import com.talvivan.www.emperor.view.activity.courtier.StopWorkActivity;
import com.talvivan.www.emperor.view.activity.mine.privateletter.ChatListActivity;

/**
 * 功能：推送跳转
 */
public class PushtoJump {




    /**
     * A null tag makes the string switch throw NullPointerException, and nothing is started then.
     */
    public void toJump(Context context,PushBean pushBean){
        switch (pushBean.getTag()){
            case "resign":
                Intent intent=new Intent(context, QuitActivity.class);//离职
                intent.putExtra("data",pushBean.getId());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "entry":
                Intent intent1=new Intent(context, CourtierInfoActivity.class);
                intent1.putExtra("data",pushBean.getId());
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
                break;
            case "suspend":
                // Suspend passes a UserBean instead of a bare id: sw_id holds the push id and type
                // is fixed to "3".
                UserBean userBean=new UserBean();
                userBean.sw_id=pushBean.getId();
                userBean.type="3";
                Intent intent2=new Intent(context, StopWorkActivity.class);
                intent2.putExtra("userbean",userBean);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent2);

                break;
            case "leave":

                Intent intent3=new Intent(context, LeaveInfoActivity.class);
                intent3.putExtra("leave_id",pushBean.getId());
                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent3);
                break;
            // Work sends the id under "id", with type fixed to "1".
            case "work":

                 Intent intent4=new Intent(context, ReportEvaluationActivity.class);
                intent4.putExtra("id",pushBean.getId());
                intent4.putExtra("type","1");
                intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent4);
                break;
            case "chat":
                // Chat opens the list with no extras, so the push id is dropped.
                Intent intent5=new Intent(context, ChatListActivity.class);

                intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent5);
                break;
                 // Fallback for unknown tags; as the last branch it needs no break.
                 default:
                     Intent intent6=new Intent(context, MainActivity.class);
                     intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                     context.startActivity(intent6);

        }

    }
}
