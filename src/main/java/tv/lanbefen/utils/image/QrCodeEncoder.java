/*
 * Turns text into a black-and-white QR code Bitmap of the requested size using ZXing, returning
 * null for null or empty text or when encoding fails.
 */
package tv.lanbefen.utils.image;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QrCodeEncoder {
 
	public Bitmap encodeQrCode(String text, int width, int height) {
		Bitmap bitmap = null;
		try {
			if (text != null && !"".equals(text) && text.length() >=1) {
				QRCodeWriter writer = new QRCodeWriter();

				Hashtable<EncodeHintType,String> hst = new Hashtable<EncodeHintType,String>(); 
				// Without this hint ZXing falls back to its default charset, so non-ASCII text
				// would not be encoded as UTF-8.
				hst.put(EncodeHintType.CHARACTER_SET,"utf-8"); 

				// 把输入的文本转为二维码                                                                                 
				BitMatrix martix = writer.encode(text,
						BarcodeFormat.QR_CODE, width, height,hst);

				// Row-major ARGB buffer: with width 200, the module at x=5, y=2 lands at index
				// 2*200+5 = 405.
				int[] datas = new int[width * height];
				for (int y = 0; y < height; y++) {
					for (int x = 0; x < width; x++) {
						// Set modules become opaque black pixels and all others opaque white.
						if (martix.get(x, y)) {
							datas[y * width + x] = 0xff000000;
						} else {
							datas[y * width + x] = 0xffffffff;
						}
					}
				}
				bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
				bitmap.setPixels(datas, 0, width, 0, 0, width, height);
			}
		} catch (WriterException e) {
			e.printStackTrace();
		}

		return bitmap;
	}
}
