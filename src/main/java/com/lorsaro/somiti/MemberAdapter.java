/*
 * Binds a list of members to RecyclerView rows showing name, member id and mobile, and opens
 * MemberDetailsActivity for a tapped row. The list is held by reference and never changed here.
 * MemberActivity refreshes by replacing the whole adapter.
 */
package com.lorsaro.somiti;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsaro.somiti.databinding.ItemMemberBinding;
import com.lorsaro.somiti.models.Member;

import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MemberViewHolder> {

    private List<Member> members;

    public MemberAdapter(List<Member> members) {
        this.members = members;
    }

    @NonNull
    @Override
    public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMemberBinding binding = ItemMemberBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MemberViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberViewHolder holder, int position) {
        Member member = members.get(position);
        holder.binding.tvMemberName.setText(member.getName());
        holder.binding.tvMemberId.setText(member.getMemberId());
        holder.binding.tvMobile.setText(member.getMobile());
        // The extra carries the database id from getId under "member_id", not the displayed member
        // id. The listener is set again on every bind, so a recycled row opens the member it now
        // shows.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), MemberDetailsActivity.class);
            intent.putExtra("member_id", member.getId());
            v.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    /**
     * Keeps the row binding so onBindViewHolder reaches the row's views without looking them up
     * again.
     */
    static class MemberViewHolder extends RecyclerView.ViewHolder {
        ItemMemberBinding binding;
        public MemberViewHolder(ItemMemberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
