/*
 * Resolves one domain's TXT records into a HenResponseLine. On success it holds the elapsed
 * milliseconds, the domain and the decoded lines; on failure it holds a negative code and no
 * lines.
 */
package com.zalrorix

import android.os.Build
import com.lornelix.common.data.HenDomainTxtItem
import com.lornelix.common.data.HenResponseLine
import com.pridalio.ToastUtil
import java.time.Duration
import org.xbill.DNS.Lookup
import org.xbill.DNS.Record
import org.xbill.DNS.SimpleResolver
import org.xbill.DNS.TextParseException
import org.xbill.DNS.Type

internal class DomainLookupTask(private val item: HenDomainTxtItem) {

    @Suppress("DEPRECATION")
    suspend fun run(): HenResponseLine {
        val domain = item.domain
        // Holds the start time, not a duration; the elapsed time is derived from it once records
        // arrive.
        val duration = System.currentTimeMillis()
        try {
            val lookup = Lookup(domain, Type.TXT)
            // On API 26 and later one of seven fixed resolvers is picked at random with a 5-second
            // timeout, as java.time.Duration needs that level. Older devices use the library's
            // default resolver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val servers = listOf(
                    "119.29.29.29", "119.28.28.28",
                    "223.5.5.5", "223.6.6.6",
                    "180.76.76.76",
                    "114.114.114.114", "114.114.115.115"
                )
                val server = servers.random()
                val resolver = SimpleResolver(server)
                resolver.timeout = Duration.ofSeconds(5)
                lookup.setResolver(resolver)
            }

            val records = lookup.run()
            val result = lookup.result
            // Any non-successful lookup result maps to -100.
            if (result != Lookup.SUCCESSFUL) {
                return HenResponseLine(-100, domain, emptyList())
            }

            if (records != null) {
                val time = System.currentTimeMillis() - duration
                val list = records.filterIsInstance<Record>().map { it.rdataToString() }
                val arrayList = ArrayList<String>()
                for (str in list) {
                    // Each record's text is split on spaces, so one record can hold several
                    // encoded lines.
                    arrayList.addAll(str.split(" "))
                }

                // Tokens that decodeLine cannot turn into a line are dropped.
                val lines = arrayList.mapNotNull {
                    PingHelper2.decodeLine(it)
                }.sortedWith(LineIdComparator(0))

                ToastUtil.log("eLine ======>>>>>> answer nx lines -> $time ${lines.size}")
                return HenResponseLine(time, domain, lines)
            } else {
                return HenResponseLine(-1, domain, emptyList())
            }
        } catch (e: TextParseException) {
            e.printStackTrace()
            ToastUtil.log("eLine ======>>>>>> fetch nx fail ${e.message}")
            return HenResponseLine(-200, domain, emptyList())
        }
    }
}
