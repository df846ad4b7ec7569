/*
 * RecyclerView adapter for wallet rows, built on BaseRecyclerAdapter, which supplies the item
 * list, inflates item_wallet and calls the basic hooks. Each row shows a bank, an account number,
 * an owner and a transfer note that includes the user's code. Tapping any of the last three copies
 * its text to the clipboard and shows a toast.
 */
package vn.prireza.vnm.ui.wallet;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vn.prireza.vnm.R;
import vn.prireza.vnm.data.network.model.response.Wallet;
import vn.prireza.vnm.ui.adapter.BaseRecyclerAdapter;
import vn.prireza.vnm.utils.AppUtils;

public class WalletAdapter extends BaseRecyclerAdapter<Wallet, WalletAdapter.ViewHolder> {

    /**
     * Fixed when the adapter is built. It is not refreshed if the activity's userCode changes
     * later.
     */
    private String userCode;
    /**
     * Used both to copy text and to show toasts. It is the activity passed in by WalletActivity.
     */
    private Context context;

    public WalletAdapter(List<Wallet> items, String userCode, Context context) {
        super(items);
        this.userCode = userCode;
        this.context = context;
    }

    @Override
    protected int getLayoutResourceItem() {
        return R.layout.item_wallet;
    }

    @Override
    public ViewHolder onCreateBasicViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindBasicItemView(ViewHolder holder, int position) {
        Wallet item = getItem(position);
        holder.tvBank.setText(item.getBank());
        holder.tvStk.setText(item.getAccountNumber());
        // Listeners are set on every bind, so a recycled holder always copies the text of the row
        // it now shows.
        holder.tvStk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.copyText(context, holder.tvStk);
                Toast.makeText(context, "Copy STK thành công", Toast.LENGTH_SHORT).show();
            }
        });
        holder.tvName.setText(item.getOwner());
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.copyText(context, holder.tvName);
                Toast.makeText(context, "Copy chủ tài khoản thành công", Toast.LENGTH_SHORT).show();
            }
        });
        // Builds the transfer note. For example, with userCode "U1" it reads "Khách hàng U1 chuyển
        // khoản tới ứng dụng tell me".
        holder.tvContent.setText("Khách hàng " + userCode + " chuyển khoản tới ứng dụng tell me");
        holder.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.copyText(context, holder.tvContent);
                Toast.makeText(context, "Copy nội dung thành công", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Holds one row's four text views, which are bound by ButterKnife in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_stk)
        TextView tvStk;
        @BindView(R.id.tv_bank)
        TextView tvBank;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
