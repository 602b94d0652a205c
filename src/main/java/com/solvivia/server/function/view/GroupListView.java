/*
 * Check state lives on the Children objects themselves, which the view and its adapter share
 * through data; the view keeps no selection of its own. Checking a department or the whole level
 * is only forwarded to OnItemCheckedListener, and a person's toggle updates the item and then
 * defers to the listener when one is set, so the listener is expected to apply the change and call
 * refresh. Rows are rebound from data on every refresh, with click handlers bound to the current
 * item.
 */
package com.solvivia.server.function.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvivia.server.databinding.ViewGroupItemBinding;
import com.solvivia.server.databinding.ViewGroupSelectorBinding;
import com.solvivia.server.databinding.ViewGroupUserItemBinding;
import com.solvivia.server.http.bean.Children;
import com.solvivia.server.http.bean.User;
import com.solvivia.server.ui.adapter.PosAdapter;
import com.solvivia.server.ui.widgets.FlowLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One level of the organisation tree (view_group_selector): its departments first, then its
 * people. Tapping a department opens the next level through OnItemClickListener. With multiple
 * selection, check boxes and "check all" are shown and every change is reported to
 * OnItemCheckedListener; otherwise tapping a person selects just that person on this level.
 */
public class GroupListView extends LinearLayout {

    /**
     * View types for the adapter: department rows and person rows use different layouts and
     * holders.
     */
    private static final int TYPE_GROUP = 0;
    private static final int TYPE_USER = 1;

    private final ViewGroupSelectorBinding binding;
    private final boolean showNext;
    private final boolean multiSelect;
    private final ItemAdapter adapter = new ItemAdapter();
    /**
     * initData keeps the list it is given, not a copy, so the caller's later changes to those
     * objects appear after refresh.
     */
    private List<Children> data = new ArrayList<>();
    private String title = "";
    /**
     * Only stored here; nothing in this view reads it.
     */
    private String prentId = "";
    private OnItemClickListener onItemClickListener;
    private OnItemCheckedListener onItemCheckedListener;

    /**
     * @param showNext    department rows open their next level when tapped
     * @param multiSelect show check boxes and allow selecting several people
     */
    public GroupListView(Context context, boolean showNext, boolean multiSelect) {
        super(context);
        this.showNext = showNext;
        this.multiSelect = multiSelect;
        setOrientation(VERTICAL);
        binding = ViewGroupSelectorBinding.inflate(LayoutInflater.from(context), this, true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.checkAll.setVisibility(multiSelect ? VISIBLE : GONE);
        // The box has already toggled itself, so its state is the requested one; rows and counts
        // change only after the listener updates the items and refresh runs.
        binding.checkAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemCheckedListener != null) {
                    onItemCheckedListener.checkedAll(data, binding.checkAll.isChecked());
                }
            }
        });
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPrentId(String prentId) {
        this.prentId = prentId;
    }

    public void initData(List<Children> list) {
        // A null list becomes an empty one, so later code never checks for null.
        data = list == null ? new ArrayList<Children>() : list;
        refresh();
    }

    /** Redraws the rows and the check-all box from the current check states. */
    public void refresh() {
        // An empty level leaves check-all unchecked; department rows count too, e.g. two checked
        // people and one unchecked department give false.
        boolean all = !data.isEmpty();
        for (Children item : data) {
            all &= item.isChecked();
        }
        binding.checkAll.setChecked(all);
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemCheckedListener(OnItemCheckedListener onItemCheckedListener) {
        this.onItemCheckedListener = onItemCheckedListener;
    }

    private void checkGroup(Children group, boolean checked) {
        if (onItemCheckedListener != null) {
            // Wraps the single department in a list so the same checkedAll callback covers both
            // one department and the whole level.
            onItemCheckedListener.checkedAll(Collections.singletonList(group), checked);
        }
    }

    private void toggleUser(Children item) {
        // The new state is read before others are cleared, so in single selection tapping the
        // chosen person unselects them, while tapping another person clears the rest and selects
        // only that one; department rows keep their state.
        boolean checked = !item.isChecked();
        if (!multiSelect) {
            for (Children other : data) {
                if (!other.isGroup()) {
                    other.setChecked(false);
                }
            }
        }
        item.setChecked(checked);
        // With a listener set, redrawing is left to it; otherwise this view redraws itself.
        if (onItemCheckedListener != null) {
            onItemCheckedListener.checkedItem();
        } else {
            refresh();
        }
    }

    private class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // isGroup alone decides the row type, and with it which holder onCreateViewHolder
            // builds.
            return data.get(position).isGroup() ? TYPE_GROUP : TYPE_USER;
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_GROUP) {
                return new GroupHolder(ViewGroupItemBinding.inflate(inflater, parent, false));
            }
            return new UserHolder(ViewGroupUserItemBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Children item = data.get(position);
            if (holder instanceof GroupHolder) {
                ((GroupHolder) holder).bind(item);
            } else {
                ((UserHolder) holder).bind(item);
            }
        }
    }

    private class GroupHolder extends RecyclerView.ViewHolder {
        private final ViewGroupItemBinding item;

        GroupHolder(ViewGroupItemBinding item) {
            super(item.getRoot());
            this.item = item;
        }

        void bind(final Children group) {
            // Multiple selection shows selected over total, e.g. "Sales（2/5）"; single selection
            // shows only the total, e.g. "Sales（5）".
            item.itemGroupName.setText(multiSelect
                    ? group.getLabel() + "（" + group.getSelectCount() + "/" + group.getChildCount() + "）"
                    : group.getLabel() + "（" + group.getChildCount() + "）");
            item.itemGroupCheck.setVisibility(multiSelect ? VISIBLE : GONE);
            item.itemGroupCheck.setChecked(group.isChecked());
            // Handlers are set again on each bind because holders are reused for other rows and
            // must capture the current item.
            item.itemGroupCheck.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkGroup(group, item.itemGroupCheck.isChecked());
                }
            });
            item.llRight.setVisibility(showNext ? VISIBLE : GONE);
            item.itemGroupLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored when showNext is false, even with a listener set.
                    if (showNext && onItemClickListener != null) {
                        onItemClickListener.onItemClick(group);
                    }
                }
            });
        }
    }

    private class UserHolder extends RecyclerView.ViewHolder {
        private final ViewGroupUserItemBinding item;
        /**
         * Each person row has its own tag adapter, laid out by FlowLayoutManager so position names
         * wrap across lines.
         */
        private final PosAdapter posAdapter = new PosAdapter();

        UserHolder(ViewGroupUserItemBinding item) {
            super(item.getRoot());
            this.item = item;
            item.rvPostname.setLayoutManager(new FlowLayoutManager());
            item.rvPostname.setAdapter(posAdapter);
        }

        void bind(final Children child) {
            User user = child.getUser();
            item.itemName.setText(user.getName());
            // circleCrop shows the avatar as a circle.
            Glide.with(item.itemIcon).load(user.getDefaultImg()).circleCrop().into(item.itemIcon);
            posAdapter.setNewData(user.getPostNameArr());
            item.itemCheck.setVisibility(multiSelect ? VISIBLE : GONE);
            item.itemCheck.setChecked(child.isChecked());
            OnClickListener toggle = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleUser(child);
                }
            };
            // The whole row toggles too, which is the only way to select when the check box is
            // hidden in single selection.
            item.itemCheck.setOnClickListener(toggle);
            item.itemLayout.setOnClickListener(toggle);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Children children);
    }

    public interface OnItemCheckedListener {
        /** The given rows (and everything under them) were checked or unchecked. */
        void checkedAll(List<Children> chooseDatas, boolean isChecked);

        /** One person was checked or unchecked. */
        void checkedItem();
    }
}
