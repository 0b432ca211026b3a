/*
 * Binds loan rows, each joined with its member's name, into a RecyclerView and exposes per-row
 * admin actions through OnLoanActionListener. The host supplies the list, a SessionManager and the
 * listener; setLoans swaps the list and redraws every row. For sessions allowed to approve loans,
 * onBindViewHolder shows Approve and Reject on pending loans, or Cancel Loan on approved loans
 * with nothing paid. A long press forwards a delete request under the same permission check. The
 * adapter never changes data itself; it only calls the listener.
 */
package com.lorsaro.somiti;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsaro.somiti.databinding.ItemLoanBinding;
import com.lorsaro.somiti.db.LoanDao;
import com.lorsaro.somiti.utils.SessionManager;

import java.util.List;

public class LoanAdapter extends RecyclerView.Adapter<LoanAdapter.LoanViewHolder> {

    /**
     * May be null; getItemCount treats null as an empty list.
     */
    private List<LoanDao.LoanWithMember> loans;
    private SessionManager sessionManager;
    private OnLoanActionListener listener;

    /**
     * Each callback receives the bound row object. The adapter does not refresh after a callback,
     * so the host reloads and calls setLoans to show the change.
     */
    public interface OnLoanActionListener {
        void onApprove(LoanDao.LoanWithMember loan);
        void onReject(LoanDao.LoanWithMember loan);
        void onCancel(LoanDao.LoanWithMember loan);
        void onDelete(LoanDao.LoanWithMember loan);
    }

    public LoanAdapter(List<LoanDao.LoanWithMember> loans, SessionManager sessionManager, OnLoanActionListener listener) {
        this.loans = loans;
        this.sessionManager = sessionManager;
        this.listener = listener;
    }

    public void setLoans(List<LoanDao.LoanWithMember> loans) {
        this.loans = loans;
        // Redraws every row because no diff is computed. Passing null shows an empty list.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LoanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLoanBinding binding = ItemLoanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LoanViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LoanViewHolder holder, int position) {
        LoanDao.LoanWithMember loan = loans.get(position);
        holder.binding.tvMemberName.setText(loan.memberName);
        holder.binding.tvStatus.setText(loan.getStatus());
        holder.binding.tvPrincipal.setText("৳ " + loan.getPrincipalAmount());
        holder.binding.tvPaid.setText("৳ " + loan.getPaidAmount());
        // Due is total payable minus paid; for example, 11000.0 - 3000.0 shows "৳ 8000.0". Amounts
        // are raw doubles with no rounding.
        holder.binding.tvDue.setText("৳ " + (loan.getTotalPayable() - loan.getPaidAmount()));
        holder.binding.tvInstallments.setText("Installments: " + loan.getPaidInstallments() + "/" + loan.getTotalInstallments());

        // Styling based on status
        int bgRes = R.drawable.bg_status_pending;
        // PENDING and any unrecognised status keep the pending background. REJECTED, CLOSED and
        // CANCELLED share one background.
        if ("APPROVED".equals(loan.getStatus())) bgRes = R.drawable.bg_status_approved;
        else if ("REJECTED".equals(loan.getStatus()) || "CLOSED".equals(loan.getStatus()) || "CANCELLED".equals(loan.getStatus())) bgRes = R.drawable.bg_status_rejected;
        
        holder.binding.tvStatus.setBackgroundResource(bgRes);

        // Admin Actions
        if (sessionManager.canApproveLoans()) {
            if ("PENDING".equals(loan.getStatus())) {
                holder.binding.layoutAdminActions.setVisibility(View.VISIBLE);
                holder.binding.btnPrimaryAction.setVisibility(View.VISIBLE);
                holder.binding.btnPrimaryAction.setText("Approve");
                holder.binding.btnPrimaryAction.setOnClickListener(v -> listener.onApprove(loan));
                
                holder.binding.btnSecondaryAction.setText("Reject");
                holder.binding.btnSecondaryAction.setOnClickListener(v -> listener.onReject(loan));
            } else if ("APPROVED".equals(loan.getStatus()) && loan.getPaidAmount() == 0) {
                holder.binding.layoutAdminActions.setVisibility(View.VISIBLE);
                holder.binding.btnPrimaryAction.setVisibility(View.GONE);
                holder.binding.btnSecondaryAction.setText("Cancel Loan");
                holder.binding.btnSecondaryAction.setOnClickListener(v -> listener.onCancel(loan));
            } else {
                holder.binding.layoutAdminActions.setVisibility(View.GONE);
            }
        } else {
            holder.binding.layoutAdminActions.setVisibility(View.GONE);
        }

        // Delete on long press
        holder.itemView.setOnLongClickListener(v -> {
            if (sessionManager.canApproveLoans()) {
                listener.onDelete(loan);
                return true;
            }
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return loans != null ? loans.size() : 0;
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches child views without lookups.
     */
    static class LoanViewHolder extends RecyclerView.ViewHolder {
        ItemLoanBinding binding;
        public LoanViewHolder(ItemLoanBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
