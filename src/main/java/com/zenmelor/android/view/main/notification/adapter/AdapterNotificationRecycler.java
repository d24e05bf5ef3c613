package com.zenmelor.android.view.main.notification.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenmelor.android.data.model.main.Notification;
import com.zenmelor.android.databinding.CustomNotificationBinding;
import com.zenmelor.android.utils.view.recyclerview.RecyclerAdapter;

import host.NotificationHost;

/**
 * Binds each Notification to a HolderNotification. Every holder shares the one
 * NotificationHost, so an item click can finish the hosting screen, set its result or launch
 * through it.
 */
public class AdapterNotificationRecycler extends RecyclerAdapter<HolderNotification, Notification> {
    private final NotificationHost event;

    public AdapterNotificationRecycler(NotificationHost event) {
        this.event = event;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HolderNotification holder, int position) {
        holder.setData(list.get(position));
    }

    @NonNull
    @Override
    public HolderNotification onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself. The same event instance
        // goes to every holder.
        return new HolderNotification(CustomNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), parent.getContext(), event);
    }
}
