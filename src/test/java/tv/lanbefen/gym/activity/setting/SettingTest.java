package tv.lanbefen.gym.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sun.net.httpserver.HttpServer;

import machine.Machine;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.blemodule.service.BLEService;
import tv.lanbefen.gym.Start;
import tv.lanbefen.gym.base.BaseApplication;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.gym.activity.aboutus.AboutUsActivity;
import tv.lanbefen.gym.activity.buydevicedetail.BuyDeviceDetailActivity;
import tv.lanbefen.gym.activity.buydevices.BuyDevicesActivity;
import tv.lanbefen.gym.activity.feedback.FeedBackActivity;
import tv.lanbefen.gym.activity.managedevices.ManageDevicesActivity;

/** The settings grid opens its four screens; the devices, shop, feedback and about screens do their jobs. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Before
    public void services() {
        BackendStandIn.start();
        NetworkApi.configure(RuntimeEnvironment.getApplication());
        Start.bindServices(RuntimeEnvironment.getApplication());
    }

    /**
     * Only the upgrade test starts a bike; teardown powers it off when set.
     */
    private Machine bike;

    @After
    public void switchOff() {
        if (bike != null) bike.powerOff();
    }

    private Activity open(SettingActivity setting, int position) {
        GridView grid = setting.findViewById(R.id.setting_gv);
        // Passes the clicked cell's view, its position and the same number as id; Start.next then
        // returns the activity the click started.
        grid.performItemClick(grid.getChildAt(position), position, position);
        return Start.next(setting, null, false);
    }

    @Test
    public void gridOpensDevicesShopFeedbackAndAbout() {
        SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
        Class<?>[] screens = {ManageDevicesActivity.class, BuyDevicesActivity.class, FeedBackActivity.class,
                AboutUsActivity.class};
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i], open(setting, i).getClass());
        }
    }

    @Test
    public void aboutShowsTheVersion() {
        Activity about = open(Robolectric.setupActivity(SettingActivity.class), 3);
        // The about screen shows version 1.0.
        assertEquals("1.0", ((TextView) about.findViewById(tv.lanbefen.gym.activity.aboutus.R.id.version)).getText());
    }

    @Test
    public void devicesScreenUpgradesTheBikeAndShowsItsProgressTo100() throws Exception {
        byte[] image = new byte[4321];
        // Seed 15 gives the same 4321 bytes every run, so a missing, repeated or reordered chunk
        // changes the comparison at the end.
        new java.util.Random(15).nextBytes(image);
        HttpServer files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Serves the image with its exact length; closing the body ends the exchange.
        files.createContext("/bike.bin", ex -> {
            ex.sendResponseHeaders(200, image.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(image);
            }
        });
        files.start();
        // The package targets the address of the bike started below and links to this server's
        // port.
        BackendStandIn.hold("packages", "{\"id\":1,\"address\":\"AA:F0:00:00:00:17\",\"vname\":\"bike-2\","
                + "\"url\":\"http://127.0.0.1:" + files.getAddress().getPort() + "/bike.bin\"}");
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // init brings up the BLE service, which the test waits for before using it.
        app.init();
        Start.await(() -> app.getBleService() != null);
        BLEService ble = app.getBleService();
        bike = Machine.start(Machine.Kind.BIKE, "AA:F0:00:00:00:17");
        // Scanning in riding mode comes first, then advertising, then connecting by the bike's BLE
        // name and address; the wait ends once the connection has a protocol.
        ble.startScan(SportMode.RIDING);
        bike.advertise();
        ble.connectDevice(Machine.Kind.BIKE.bleName, bike.address);
        Start.await(() -> ble.getConnector().getProtocol() != null);

        Activity devices = open(Robolectric.setupActivity(SettingActivity.class), 0);
        RecyclerView list = devices.findViewById(tv.lanbefen.gym.activity.managedevices.R.id.devices_rv);
        // Two rows are expected, and row 1 holds the upgrade button used here.
        Start.await(() -> list.getChildCount() == 2);
        list.getChildAt(1).findViewById(tv.lanbefen.gym.activity.managedevices.R.id.device_upgrade_fl).performClick();
        // the firmware is downloaded, then the upgrade dialog names its stage and counts up
        Start.await(() -> ShadowDialog.getLatestDialog() != null && ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(tv.lanbefen.gym.activity.managedevices.R.id.progress)).getText().length() > 0);
        // The stage text appears first; the percentage is read from download_tv.
        TextView percent = ShadowDialog.getLatestDialog().findViewById(tv.lanbefen.gym.activity.managedevices.R.id.download_tv);
        List<Integer> shown = new ArrayList<>();
        // Runs up to 20 simulated seconds and stops once 100 is seen; only texts of digits and a
        // percent sign, such as 37%, are recorded.
        for (int second = 0; second < 20 && !shown.contains(100); second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            String text = percent.getText().toString();
            if (text.matches("\\d+%")) shown.add(Integer.valueOf(text.replace("%", "")));
        }
        // Stopping the server frees its port, so the second package's link below finds no
        // listener.
        files.stop(0);
        // More than two readings shows the count moved in steps rather than jumping straight to
        // 100.
        assertTrue(shown.toString(), shown.size() > 2 && shown.contains(100));
        // Each reading must be at least the one before it.
        for (int i = 1; i < shown.size(); i++) {
            assertTrue(shown.toString(), shown.get(i) >= shown.get(i - 1));
        }
        // the bike received the whole file, in order
        assertTrue(Arrays.equals(image, bike.firmware()));
        // a newer package whose link fails (nothing listens there now): the toast shows and the dialog closes
        BackendStandIn.hold("packages", "{\"id\":2,\"address\":\"AA:F0:00:00:00:17\",\"vname\":\"bike-3\","
                + "\"url\":\"http://127.0.0.1:" + files.getAddress().getPort() + "/bike.bin\"}");
        // Upgrading again, now with the newer package held.
        list.getChildAt(1).findViewById(tv.lanbefen.gym.activity.managedevices.R.id.device_upgrade_fl).performClick();
        Start.await(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        // The upgrade dialog is closed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void shopProductOpensItsDetailWithTheQrCode() throws Exception {
        // A product whose weburl the detail screen must encode in its QR code.
        BackendStandIn.hold("products", "{\"id\":5,\"deviceid\":0,\"title\":\"Bike\",\"price\":\"999\","
                + "\"yprice\":\"1299\",\"explain\":\"A bike\",\"weburl\":\"http://shop.example/5\"}");
        BuyDevicesActivity shop = (BuyDevicesActivity) open(Robolectric.setupActivity(SettingActivity.class), 1);
        GridView products = shop.findViewById(tv.lanbefen.gym.activity.buydevices.R.id.buy_device_gradView);
        // The products load asynchronously, so the grid's adapter is polled until it has entries.
        Start.await(() -> products.getAdapter().getCount() > 0);
        // the product held here comes after the catalog's
        products.performItemClick(null, products.getAdapter().getCount() - 1, 0);
        // The item click starts the detail screen.
        Activity detail = Start.next(shop, null, false);
        assertEquals(BuyDeviceDetailActivity.class, detail.getClass());
        // The QR image is read from the ImageView's bitmap drawable.
        Bitmap qr = ((BitmapDrawable) ((ImageView) detail.findViewById(
                tv.lanbefen.gym.activity.buydevicedetail.R.id.buy_device_productdetail_code2D)).getDrawable()).getBitmap();
        // Pixels are copied as ARGB ints with the width as row stride, the layout ZXing's
        // luminance source takes.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer turns the luminance into black and white; decode throws if no QR code is
        // found, and the decoded text must be the product's weburl.
        assertEquals("http://shop.example/5", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
    }

    @Test
    public void feedbackSendsTheCheckedItemsAndRefusesAnEmptySend() {
        FeedBackActivity feedback = (FeedBackActivity) open(Robolectric.setupActivity(SettingActivity.class), 2);
        // Sending with nothing checked shows the empty-choice toast and leaves the screen open.
        feedback.findViewById(tv.lanbefen.gym.activity.feedback.R.id.feedbacksend_fl).performClick();
        assertFalse(feedback.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("您还未选择任何内容"));
        // Checking two items lets the next send succeed and finish the screen.
        feedback.findViewById(tv.lanbefen.gym.activity.feedback.R.id.content2_fl).performClick();
        feedback.findViewById(tv.lanbefen.gym.activity.feedback.R.id.content5_fl).performClick();
        feedback.findViewById(tv.lanbefen.gym.activity.feedback.R.id.feedbacksend_fl).performClick();
        assertTrue(feedback.isFinishing());
        // The expected content is the two checked items' own strings.
        Set<String> checked = new HashSet<>(Arrays.asList(
                feedback.getString(tv.lanbefen.gym.activity.feedback.R.string.feedback_content2),
                feedback.getString(tv.lanbefen.gym.activity.feedback.R.string.feedback_content5)));
        Start.await(() -> BackendStandIn.held("advice").stream().anyMatch(a -> checked.equals(new HashSet<>(
                Arrays.asList(a.getAsJsonObject().get("content").getAsString().split(";"))))));
    }
}
