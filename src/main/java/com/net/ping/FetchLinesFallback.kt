/*
 * Runs one dnsjava TXT lookup per domain, all concurrently in the caller's scope, and awaits them
 * together; on success a ResponseLine carries the elapsed milliseconds and the decoded lines.
 */
package com.net.ping

import com.c.data.ResponseLine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.xbill.DNS.Lookup
import org.xbill.DNS.TXTRecord
import org.xbill.DNS.TextParseException
import org.xbill.DNS.Type

/**
 * Line lists of the "dns" domains read from their TXT records through the system resolver, for a
 * DoH choice that none of the DoH URLs serves. Results keep the domain order; as in DnsLineFetcher,
 * -100 marks a failed lookup, -1 no records and -200 a bad name.
 */
@Suppress("FunctionName")
suspend fun CoroutineScope.FetchLinesFallback(): List<ResponseLine> {
    // An empty filtered list gives an empty result without any lookup.
    val domains = LineRepository.loadDomainList().filter { it.type == "dns" }
    // awaitAll rethrows the first failure of any lookup, so an exception other than
    // TextParseException fails the whole call and cancels the other lookups.
    return domains.map { item -> async { lookupLines(item.domain) } }.awaitAll()
}

private fun lookupLines(domain: String): ResponseLine {
    // The clock starts before the Lookup is built.
    val start = System.currentTimeMillis()
    return try {
        val lookup = Lookup(domain, Type.TXT)
        val records = lookup.run()
        when {
            lookup.result != Lookup.SUCCESSFUL -> ResponseLine(-100, domain)
            records == null -> ResponseLine(-1, domain)
            else -> {
                // Each TXT string holds space-separated encoded lines; undecodable ones are dropped.
                val lines = records.filterIsInstance<TXTRecord>()
                    .flatMap { it.strings }
                    .flatMap { it.split(" ") }
                    .mapNotNull { LineRepository.decodeLineItem(it) }
                    .sortedBy { it.id.toInt() }
                // The time covers both resolving and decoding: a 40 ms lookup plus 2 ms of
                // decoding gives 42.
                ResponseLine(System.currentTimeMillis() - start, domain, lines)
            }
        }
    } catch (e: TextParseException) {
        // Logged through AppUtils before the -200 result is returned.
        AppUtils.logError("Line ======>>>>>> fetch nx fail ${e.message}")
        ResponseLine(-200, domain)
    }
}
