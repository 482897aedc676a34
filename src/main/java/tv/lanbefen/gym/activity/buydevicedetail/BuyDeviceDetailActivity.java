/*
 * Shows one product that the caller passes in as JSON. onResume parses the intent's "product"
 * extra with Gson, then showProduct fills the views bound in initView. It sets three pictures, a
 * logo, a QR code of the product's web address, the description and the prices. onCreate binds the
 * views before any onResume runs, which showProduct relies on. The product is parsed and drawn
 * again on every resume.
 */
package tv.lanbefen.gym.activity.buydevicedetail;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.gson.Gson;

import tv.lanbefen.gym.base.BaseActivity;
import tv.lanbefen.netmodule.bean.Product;
import tv.lanbefen.utils.image.ImageOptionsHolder;
import tv.lanbefen.utils.image.QrCodeEncoder;

public class BuyDeviceDetailActivity extends BaseActivity {
	private ImageView productImage1;

	private ImageView productImage2;

	private ImageView productImage3;

	private ImageView codeImage;
	
	private ImageView logoImage;

	private TextView priceNowText;

	private TextView priceBeforeText;
	
	private RelativeLayout priceLayout;

	private TextView infoText;

	private Gson gson = new Gson();

	@Override
	protected String getPageName() {
		return "BuyDeviceDetailActivity";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View contentView = View.inflate(activity, R.layout.buy_device_productdetail, null);
		setContentView(contentView);
		initView(contentView);
	}

	@Override
	public void onResume() {
		super.onResume();
		String jsondata = getIntent().getStringExtra("product");
		Product p = gson.fromJson(jsondata, Product.class);
		showProduct(p);
	}

	@Override
	protected void initView(View contentView) {
		productImage1 = (ImageView) contentView.findViewById(R.id.buy_device_productdetail_img01);
		productImage2 = (ImageView) contentView.findViewById(R.id.buy_device_productdetail_img02);
		productImage3 = (ImageView) contentView.findViewById(R.id.buy_device_productdetail_img03);
		logoImage = (ImageView) contentView.findViewById(R.id.logo2_iv);
		priceNowText = (TextView) contentView
				.findViewById(R.id.buy_device_productdetail_pricenow);
		priceBeforeText = (TextView) contentView
				.findViewById(R.id.buy_device_productdetail_pricebefore);
		// Looked up through the activity rather than contentView; this finds it because onCreate
		// calls setContentView before initView.
		priceLayout=(RelativeLayout) findViewById(R.id.shop_price_rl02);
		codeImage = (ImageView) contentView.findViewById(R.id.buy_device_productdetail_code2D);
		infoText = (TextView) contentView.findViewById(R.id.buy_device_productdetail_Info);
	}

	private void showProduct(Product p) {
		QrCodeEncoder encoder = new QrCodeEncoder();
		// 获取尺寸,市局相应尺寸
		int dimen = activity.getResources().getDimensionPixelSize(R.dimen.margin260);
		Bitmap bitmap = encoder.encodeQrCode(p.weburl, dimen, dimen);
		codeImage.setImageDrawable(new BitmapDrawable(activity.getResources(), bitmap));
		ImageLoader.getInstance().displayImage(p.url1, productImage1, ImageOptionsHolder.getInstance().getOptions());
		ImageLoader.getInstance().displayImage(p.url2, productImage2, ImageOptionsHolder.getInstance().getOptions());
		ImageLoader.getInstance().displayImage(p.url3, productImage3, ImageOptionsHolder.getInstance().getOptions());
		ImageLoader.getInstance().displayImage(p.logo, logoImage, ImageOptionsHolder.getInstance().getOptions());
		infoText.setText(p.explain.trim());
		// A price that is empty after trimming puts yprice in the current-price view and hides
		// shop_price_rl02. For example, price " " and yprice "199" shows "199" with that layout
		// gone. Otherwise price is shown as current and yprice in the earlier-price view.
		if("".equals(p.price.trim())){
		    priceNowText.setText(p.yprice);
		    priceLayout.setVisibility(View.GONE);
		}else{
			priceNowText.setText(p.price);
			priceBeforeText.setText(p.yprice);
		}
	}

}
