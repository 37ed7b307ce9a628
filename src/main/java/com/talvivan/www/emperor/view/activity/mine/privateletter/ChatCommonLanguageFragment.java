/*
 * Shows the user's saved common phrases in a list and sends a tapped phrase into the chat. On view
 * creation it binds views, registers with EventBus, reads "key" from its arguments, sets up the
 * list and adapter, and posts "key" to a server endpoint. Depending on the parsed reply, it fills
 * the adapter or shows the empty image. Tapping a phrase posts a GetChatMessageData of type
 * "common" on the event bus and hands its content to the hosting ChatActivity. The two header
 * buttons open screens that manage or add phrases, a "refesh" event reloads the list, and
 * onDestroy unregisters from the bus.
 */
package com.talvivan.www.emperor.view.activity.mine.privateletter;

import android.content.Intent;
import android.net.ParseException;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseFragment;
import com.talvivan.www.emperor.model.EventType;
import com.talvivan.www.emperor.model.mine.privateletter.GetChatMessageData;
import com.talvivan.www.emperor.model.mine.privateletter.GetMycommonLangueData;
import com.talvivan.www.emperor.model.mine.privateletter.GetMycommonLangueInfoData;
import com.talvivan.www.emperor.presenter.mine.privateletter.ChatCommonLanguagePresenter;
import com.talvivan.www.emperor.utils.GsonUtil;
import com.talvivan.www.emperor.utils.OKHttpUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.mine.privateletter.ChatCommonLanguageAdapter;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatCommonLanguageFragment extends ABaseFragment<IView, ChatCommonLanguagePresenter> implements IView<List<GetMycommonLangueInfoData>> {

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
 @BindView(R.id.iv_nothing)
  ImageView ivNothing;
  @BindView(R.id.tv_administration)
  TextView tvAdministration;
  @BindView(R.id.tv_add)
  TextView tvAdd;
  private View rootView;
  private ChatCommonLanguageAdapter mAdapter;
  /**
   * Taken from the arguments; it is sent with the fetch and forwarded to the add and
   * administration screens.
   */
  private String key;

  /**
   * Stores key in the arguments Bundle, where the fragment later reads it back.
   */
  public static ChatCommonLanguageFragment newInstance(String key) {
    Bundle args = new Bundle();
    ChatCommonLanguageFragment fragment = new ChatCommonLanguageFragment();
    args.putString("key", key);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_chat_commonlanguage, container, false);
    ButterKnife.bind(this, view);
    // The check avoids registering twice when the view is created again on the same instance,
    // which EventBus would reject.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    // Assumes the fragment was built through newInstance, so the arguments hold "key" before
    // getData uses it.
    key = getArguments().getString("key");
    // The layout manager and adapter must exist before getData runs, because the response callback
    // writes into mAdapter and toggles recyclerView.
    initRecycleView();
    initAdapter();
    getData();
    return view;
  }

  /**
   * Also run on a "refesh" event, so each reload repeats the full request and rebuilds the list.
   */
  public void getData() {
    Map<String, String> params = new HashMap<>();
    params.put("key", key);
    OKHttpUtils instance = OKHttpUtils.newInstance(getContext());
    instance.postAsyncContextData("https://chat.example/chat/chatbse/getmycommonLangue", getContext(), params,
        new OKHttpUtils.MyCallBack() {
          @Override
          public void onError(Request request, Exception e) {
            Log.e("e", e.toString());
            ToastUtil.myToast("获取失败请重试");
            ivNothing.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
          }

          @Override
          public void onResponse(int code, String url, String response) throws ParseException {
            Log.e("code", url);
            GetMycommonLangueData bean = GsonUtil
                .jsonToBean(url, GetMycommonLangueData.class);
            // Only code 0 with a non-empty list shows the list. Code 0 with an empty or null list
            // shows ivNothing without a toast. A non-zero code or a null info shows ivNothing and
            // the failure toast.
            if (bean.getData().getCode() == 0) {
              if (bean.getData().getInfo() != null) {
                if (bean.getData().getInfo().getList() != null) {
                  if (bean.getData().getInfo().getList().size() > 0) {
                    ivNothing.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // setNewData replaces the adapter's contents instead of appending, so a
                    // refresh does not duplicate items.
                    mAdapter.setNewData(bean.getData().getInfo().getList());
                    mAdapter.notifyDataSetChanged();
                  } else {
                    ivNothing.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                  }
                }else {
                  ivNothing.setVisibility(View.VISIBLE);
                  recyclerView.setVisibility(View.GONE);
                }
              } else {
                ToastUtil.myToast("获取失败请重试");
                ivNothing.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
              }
            } else {
              ToastUtil.myToast("获取失败请重试");
              ivNothing.setVisibility(View.VISIBLE);
              recyclerView.setVisibility(View.GONE);
            }
          }
        }, "");
  }

  private void initRecycleView() {
    MyLayoutManager myLayoutManager = new MyLayoutManager(getContext(),
        LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(myLayoutManager);
  }

  private void initAdapter() {
    mAdapter = new ChatCommonLanguageAdapter(getContext());
    recyclerView.setAdapter(mAdapter);
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Content is read from the adapter data at the tapped position. It goes both to event-bus
        // subscribers and to the hosting activity, which must be a ChatActivity for the cast to
        // succeed.
        GetChatMessageData message = new GetChatMessageData();
        message.setMestype("common");
        message.setContent(mAdapter.getData().get(position).getContent());
        EventBus.getDefault().post(message);
        ((ChatActivity) getActivity())
            .CommonLanguage(mAdapter.getData().get(position).getContent());
      }
    });
  }

  @Override
  protected ChatCommonLanguagePresenter createPresenter() {
    return new ChatCommonLanguagePresenter();
  }

  @Override
  public void onRequestSuccess(List<GetMycommonLangueInfoData> data) {

  }

  @Override
  public void onRequestFailure(String msg) {

  }

  /**
   * Both header views share this handler; each starts its screen with the same key so it works on
   * the same phrase set.
   */
  @OnClick({R.id.tv_administration, R.id.tv_add})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_administration:
        Intent intent = new Intent(getContext(), AdministrationLanguageActivity.class);
        intent.putExtra("key", key);
        startActivity(intent);
        break;
      case R.id.tv_add:
        Intent add = new Intent(getContext(), AddLanguageActivity.class);
        add.putExtra("key", key);
        startActivity(add);
        break;
    }
  }

  /**
   * Delivered on the main thread; only events with id "refesh" trigger a reload, and others are
   * ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMsgEvent(EventType event) {
    switch (event.getId()) {
      case "refesh":
        getData();
        break;
    }
  }

  @Override
  public void onDestroy() {
    // Unregisters before super.onDestroy so no further events reach this fragment after it is
    // destroyed.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    super.onDestroy();
  }
}
