/*
 * Shows one chat conversation inside the host activity, built from a ChatInfo passed in the
 * fragment arguments under "chatInfo". onCreateView only inflates the layout. Each onResume
 * rereads the arguments and, when a ChatInfo is present, sets up the chat layout, title bar and
 * long-press menu before ChatLayoutHelper customizes the layout. onPause stops audio playback and
 * onDestroy leaves the chat if the layout was set up. getAtInfoType and updateAtInfoLayout turn
 * the conversation's mention list into a banner text.
 */
package com.solvivia.server.function.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvivia.server.R;
import com.solvivia.server.function.base.SolviviaApplication;
import com.solvivia.server.helper.ChatLayoutHelper;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.qcloud.tim.uikit.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public class ChatFragment extends BaseFragment {
    private static final String TAG = ChatFragment.class.getSimpleName();

    /**
     * Set in onCreateView. initView looks up chat_layout inside it, so it relies on onCreateView
     * having run first.
     */
    private View mBaseView;
    /**
     * Stays null until an onResume finds a ChatInfo, which is why onDestroy checks it.
     */
    private ChatLayout mChatLayout;
    private ChatInfo mChatInfo;
    private TitleBarLayout mTitleBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.chat_fragment, container, false);
        return mBaseView;
    }


    /**
     * Runs on every onResume, so initDefault, setChatInfo and all listeners are applied again each
     * time the fragment comes back.
     */
    private void initView() {
        // 布局样式
        mChatLayout = (ChatLayout) mBaseView.findViewById(R.id.chat_layout);
        mChatLayout.initDefault();

        // 设置聊天参数
        mChatLayout.setChatInfo(mChatInfo);
        // 获取tittleBar便于自定义
        mTitleBar = mChatLayout.getTitleBar();

        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left title button closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });


        // For one-to-one chats the right title action gets a no-op listener and its icon is
        // hidden. Other conversation types keep the layout's default right button.
        if (mChatInfo.getType() == V2TIMConversation.V2TIM_C2C) {
            // 单聊
            mTitleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            mTitleBar.getRightIcon().setVisibility(View.GONE);
        }

        //自定义长按消息
        mChatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemLongClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // 加上删除功能请在此处添加
                mChatLayout.getMessageLayout().showItemPopMenu(position, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
            }
        });
    }

    private void updateAtInfoLayout() {
        int atMsgType = getAtInfoType(mChatInfo.getAtInfoList());
        // The codes come from getAtInfoType: 1 is a mention of me, 2 is a mention of everyone, and
        // 3 is both. Any other value hides the banner.
        switch (atMsgType) {
            case 1:
                mChatLayout.getAtInfoLayout().setVisibility(View.VISIBLE);
                mChatLayout.getAtInfoLayout().setText(SolviviaApplication.instance().getString(R.string.ui_at_me));
                break;
            case 2:
                mChatLayout.getAtInfoLayout().setVisibility(View.VISIBLE);
                mChatLayout.getAtInfoLayout().setText(SolviviaApplication.instance().getString(R.string.ui_at_all));
                break;
            case 3:
                mChatLayout.getAtInfoLayout().setVisibility(View.VISIBLE);
                mChatLayout.getAtInfoLayout().setText(SolviviaApplication.instance().getString(R.string.ui_at_all_me));
                break;
            default:
                mChatLayout.getAtInfoLayout().setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Examples: [AT_ME, AT_ALL] sets both flags and gives 3, [AT_ALL] alone gives 2, and a null or
     * empty list gives 0.
     */
    private int getAtInfoType(List<V2TIMGroupAtInfo> atInfoList) {
        int atType = 0;
        boolean atMeInfo = false;
        boolean atAllInfo = false;

        if (atInfoList == null || atInfoList.isEmpty()) {
            return atType;
        }

        for (V2TIMGroupAtInfo atInfo : atInfoList) {
            if (atInfo.getAtType() == V2TIMGroupAtInfo.AT_TYPE_AT_ME) {
                atMeInfo = true;
            } else if (atInfo.getAtType() == V2TIMGroupAtInfo.AT_TYPE_AT_ALL) {
                atAllInfo = true;
            } else if (atInfo.getAtType() == V2TIMGroupAtInfo.AT_TYPE_AT_ALL_AT_ME) {
                // AT_ALL_AT_ME already sets both flags, so the loop stops here because no later
                // entry can change the result.
                atAllInfo = true;
                atMeInfo = true;
                break;
            }
        }

        if (atAllInfo && atMeInfo) {
            atType = 3;
        } else if (atAllInfo && !atMeInfo) {
            atType = 2;
        } else if (atMeInfo && !atAllInfo) {
            atType = 1;
        }

        return atType;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 3 is handled. The returned intent must then be
        // non-null and carry the selected member's id and name card, which are inserted into the
        // input box.
        if (requestCode == 1) {
            if (resultCode == 3) {
                String userId = data.getStringExtra("user_id_select");
                String userName = data.getStringExtra("user_namecard_select");
                mChatLayout.getInputLayout().updateInputText(userName,userId);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getArguments() must be non-null. Without a chatInfo the view is not set up and
        // mChatLayout stays null.
        mChatInfo = (ChatInfo) getArguments().getSerializable("chatInfo");
        if (mChatInfo == null) {
            return;
        }
        initView();
        ChatLayoutHelper helper = new ChatLayoutHelper(getActivity());
        helper.customizeChatLayout(mChatLayout);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any voice message that is playing when the fragment leaves the foreground.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mChatLayout != null) {
            // exitChat runs only if initView ran at least once.
            mChatLayout.exitChat();
        }
    }
}
