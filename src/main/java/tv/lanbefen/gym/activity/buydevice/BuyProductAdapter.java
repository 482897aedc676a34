/*
 * Adapter for a grid or list of shop products: each row shows a product image, a logo, a title and
 * prices. setProducts replaces the list and redraws; getView reuses recycled rows through a
 * tag-stored holder and loads both images asynchronously through the shared ImageLoader with
 * common display options. getItem and getItemId return fixed placeholders, so click handlers must
 * look products up by position in their own copy of the list.
 */
package tv.lanbefen.gym.activity.buydevice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import tv.lanbefen.gym.activity.buydevices.R;
import tv.lanbefen.netmodule.bean.Product;
import tv.lanbefen.utils.LogUtils;
import tv.lanbefen.utils.image.ImageOptionsHolder;

public class BuyProductAdapter extends BaseAdapter {
	private Context context;

	private List<Product> products;

	public BuyProductAdapter(Context context) {
		this.context = context;
	}

	public void setProducts(List<Product> products) {
		this.products = products;
		notifyDataSetChanged();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public int getCount() {
		return products == null ? 0 : products.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Safe only because getCount returns 0 when products is null, so getView is never asked
		// for a row then.
		Product product = products.get(position);
		// Logs the logo URL for every row each time it is bound.
		LogUtils.logInfo("xyz logo = "+product.logo);
			ViewHolder holder;
			if (convertView == null) {
				convertView = View.inflate(context,
						R.layout.buy_device_product, null);
				holder = new ViewHolder();
				holder.productImage = (ImageView) convertView
						.findViewById(R.id.buydevice_product_img);
				holder.logoImage = (ImageView) convertView
						.findViewById(R.id.logo_iv);
				holder.titleView = (TextView) convertView
						.findViewById(R.id.buydevice_product_name);
				holder.priceNowView = (TextView) convertView
						.findViewById(R.id.buydevice_product_pricenow);
				holder.priceBeforeView = (TextView) convertView
						.findViewById(R.id.buydevice_product_pricebefore);
				holder.priceLayout = (RelativeLayout) convertView.findViewById(R.id.shop_price_rl01);
				holder.buyNowView = (TextView) convertView
						.findViewById(R.id.buydevice_product_buynow);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Calling displayImage on a recycled ImageView rebinds it to this row's URL, so a row
			// does not keep the previous product's picture.
			ImageLoader.getInstance().displayImage(product.url,holder.productImage, ImageOptionsHolder.getInstance().getOptions());
			ImageLoader.getInstance().displayImage(product.logo,holder.logoImage, ImageOptionsHolder.getInstance().getOptions());
			holder.titleView.setText(product.title);
			// An empty price shows the original price as the current one and hides the price
			// layout. The other branch shows that layout again for a recycled row.
			// price must be non-null or trim throws.
			if("".equals(product.price.trim())){
				holder.priceNowView.setText(product.yprice);
				holder.priceLayout.setVisibility(android.view.View.GONE);
			}else{
				holder.priceNowView.setText(product.price);
				holder.priceLayout.setVisibility(android.view.View.VISIBLE);
				holder.priceBeforeView.setText(product.yprice);
			}
			
			return convertView;	
	}

	/**
	 * Holds the views found once per inflated row; buyNowView is looked up but no text or listener
	 * is set on it here.
	 */
	private class ViewHolder {
		ImageView productImage;
		ImageView logoImage;
		TextView titleView;
		TextView priceNowView;
		TextView priceBeforeView;
		TextView buyNowView;
		RelativeLayout priceLayout;
	}
}
