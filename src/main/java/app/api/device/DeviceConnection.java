/*
 * Writes raw bytes to one host and port over a TCP socket that is opened on the first send; a
 * failed write closes and forgets the socket, so the next send reconnects.
 */
package app.api.device;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

// Socket to the peripheral component's private data channel (DeviceInfo ip:port).
public class DeviceConnection {

	private final String ip;
	private final int port;
	private Socket socket;

	public DeviceConnection(String ip, int port) {
		this.ip = ip;
		this.port = port;
	}

	// big-endian
	public static byte[] shortToBytes(short value) {
		// Example: 0x1234 gives {0x12, 0x34}.
		return new byte[] { (byte) (value >> 8), (byte) value };
	}

	public synchronized void send(byte[] data) throws IOException {
		if (socket == null || socket.isClosed()) {
			socket = new Socket(ip, port);
		}
		try {
			OutputStream out = socket.getOutputStream();
			out.write(data);
			out.flush();
		} catch (IOException e) {
			try {
				socket.close();
			} catch (IOException ignored) {
			}
			socket = null;
			throw e;
		}
	}
}
