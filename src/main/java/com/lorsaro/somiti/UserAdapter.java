/*
 * Binds users to rows showing name and role, each with an edit button that opens
 * UserProfileActivity for that user. UserManagementActivity builds a fresh adapter on each resume,
 * so edits made on the profile screen show after returning.
 */
package com.lorsaro.somiti;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsaro.somiti.databinding.ItemUserBinding;
import com.lorsaro.somiti.models.User;

import java.util.List;

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.UserViewHolder> {

    private List<User> users;

    public UserAdapter(List<User> users) {
        this.users = users;
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemUserBinding binding = ItemUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new UserViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        User user = users.get(position);
        holder.binding.tvUserName.setText(user.getName());
        holder.binding.tvUserRole.setText(user.getRole());
        // Only the edit button responds, not the whole row. The "user_id" extra holds the database
        // id that UserProfileActivity looks up. Each bind replaces the listener, so a recycled row
        // edits the user it now shows.
        holder.binding.btnEditRole.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), UserProfileActivity.class);
            intent.putExtra("user_id", user.getId());
            v.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Keeps the row binding so binds reach the name, role and button views directly.
     */
    static class UserViewHolder extends RecyclerView.ViewHolder {
        ItemUserBinding binding;
        public UserViewHolder(ItemUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
