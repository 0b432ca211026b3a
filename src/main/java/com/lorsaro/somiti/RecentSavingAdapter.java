/*
 * Renders savings joined with their member's name as rows of name, amount and date. Each
 * SavingWithMember supplies memberName along with the saving's amount and its date in
 * milliseconds. SavingsActivity creates a new adapter each time it reloads.
 */
package com.lorsaro.somiti;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsaro.somiti.databinding.ItemSavingBinding;
import com.lorsaro.somiti.db.SavingDao;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecentSavingAdapter extends RecyclerView.Adapter<RecentSavingAdapter.SavingViewHolder> {

    private List<SavingDao.SavingWithMember> savings;

    public RecentSavingAdapter(List<SavingDao.SavingWithMember> savings) {
        this.savings = savings;
    }

    @NonNull
    @Override
    public SavingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSavingBinding binding = ItemSavingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SavingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SavingViewHolder holder, int position) {
        SavingDao.SavingWithMember saving = savings.get(position);
        holder.binding.tvMemberName.setText(saving.memberName);
        // The amount is concatenated after a taka sign, so a double of 500 shows as "৳ 500.0".
        holder.binding.tvAmount.setText("৳ " + saving.getAmount());
        // A new formatter is made on each bind. The stored epoch milliseconds are shown in the
        // device's default time zone as day/month/year; 0 ms, for example, shows as 01/01/1970 in
        // UTC.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        holder.binding.tvDate.setText(sdf.format(new Date(saving.getDate())));
    }

    @Override
    public int getItemCount() {
        return savings.size();
    }

    static class SavingViewHolder extends RecyclerView.ViewHolder {
        ItemSavingBinding binding;
        public SavingViewHolder(ItemSavingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
