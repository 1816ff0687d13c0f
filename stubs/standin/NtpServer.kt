// Stand-in for a public NTP server: answers each SNTP request on UDP with this machine's clock,
// as a stratum-1 server (originate = the client's transmit time, receive = transmit = now).
package standin

import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import kotlin.concurrent.thread

class NtpServer {
    private var socket: DatagramSocket? = null

    fun start(host: String = "127.0.0.1", port: Int = 123) {
        val socket = DatagramSocket(InetSocketAddress(host, port)).also { this.socket = it }
        thread(isDaemon = true, name = "ntp-stand-in") {
            while (!socket.isClosed) {
                try {
                    val query = DatagramPacket(ByteArray(48), 48)
                    socket.receive(query)
                    socket.send(DatagramPacket(answer(query.data), 48, query.socketAddress))
                } catch (e: IOException) {
                    // closed by stop(), or one bad packet: the loop ends or goes on
                }
            }
        }
    }

    fun stop() {
        socket?.close()
    }

    private fun answer(query: ByteArray): ByteArray {
        val now = System.currentTimeMillis()
        val packet = ByteArray(48)
        packet[0] = ((query[0].toInt() and 0x38) or 4).toByte() // no leap warning, client's version, mode 4 (server)
        packet[1] = 1 // stratum 1
        packet[2] = query[2] // poll interval
        packet[3] = (-20).toByte() // precision, about a microsecond
        "LOCL".toByteArray().copyInto(packet, 12) // reference id: local clock
        writeTime(packet, 16, now) // reference time
        query.copyInto(packet, 24, 40, 48) // originate = the client's transmit time
        writeTime(packet, 32, now) // receive time
        writeTime(packet, 40, now) // transmit time
        return packet
    }

    /** NTP timestamp: seconds since 1900 and a 32-bit fraction, big-endian. */
    private fun writeTime(packet: ByteArray, offset: Int, millis: Long) {
        val seconds = millis / 1000 + 2_208_988_800L
        val fraction = (millis % 1000) * 0x1_0000_0000L / 1000
        for (i in 0..3) {
            packet[offset + i] = (seconds shr (24 - 8 * i)).toByte()
            packet[offset + 4 + i] = (fraction shr (24 - 8 * i)).toByte()
        }
    }
}
