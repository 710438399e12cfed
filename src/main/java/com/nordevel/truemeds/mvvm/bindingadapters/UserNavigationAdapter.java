/*
 * Lists UserNavigationMenu entries as user_account_item rows in a RecyclerView. Each row's binding
 * gets its menu entry and the shared HomeViewModel, so the layout can reach the view model.
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.UserAccountItemBinding;
import com.nordevel.truemeds.model.homemenu.UserNavigationMenu;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

import java.util.List;

public class UserNavigationAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference. It must be non-null, since getItemCount reads its size directly.
     */
    public List<UserNavigationMenu> userNavigationMenuList;
    public HomeViewModel homeViewModel;
    public UserNavigationAdapter(  List<UserNavigationMenu> userNavigationMenuList, HomeViewModel homeViewModel) {
        this.userNavigationMenuList = userNavigationMenuList;
        this.homeViewModel = homeViewModel;
    }
    @Override
    public int getItemCount() {
        return userNavigationMenuList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates a UserNavViewHolder for every view
        // type.
        UserNavViewHolder userNavViewHolder = (UserNavViewHolder) holder;
        userNavViewHolder.userAccountItemBinding.setItem(userNavigationMenuList.get(position));
        userNavViewHolder.userAccountItemBinding.setViewModel(homeViewModel);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UserAccountItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.user_account_item, parent, false);
        return new UserNavViewHolder(binding);
    }

    /**
     * Reports the position as the id. Stable ids are never switched on in this class, so
     * RecyclerView uses this value only if setHasStableIds(true) is called elsewhere.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class UserNavViewHolder extends RecyclerView.ViewHolder {
        public final UserAccountItemBinding userAccountItemBinding;

        public UserNavViewHolder(@NonNull UserAccountItemBinding binding) {
            super(binding.getRoot());
            this.userAccountItemBinding = binding;
        }
    }
}
