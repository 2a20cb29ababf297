/*
 * Prints a WebView into a PDF file by driving its PrintDocumentAdapter by hand: it starts the
 * adapter, lays out an A4 page, then writes all pages to a file descriptor. The adapter's result
 * callbacks are runtime proxies built with dexmaker. The descriptor, page ranges and adapter are
 * kept in object fields that the layout step and the write step share, so a later call overwrites
 * the state of an earlier one still in progress. Every path ends by calling success or failure.
 */
package com.zalravia.universal.utils

import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.webkit.WebView
import java.io.File
import java.lang.reflect.InvocationHandler
import org.droidparts.dexmaker.stock.ProxyBuilder

object PdfUtil {

    var descriptor: ParcelFileDescriptor? = null

    var ranges: Array<PageRange>? = null

    var printAdapter: PrintDocumentAdapter? = null

    private var dexCacheFile: File? = null

    fun webViewToPdf(context: Context,webView: WebView, pdfFilePath: String, success: () -> Unit, failure: () -> Unit) {
        // Private app directory for the generated proxy classes, since ProxyBuilder needs a
        // writable cache for the dex it creates.
        dexCacheFile = context.getDir("dex", 0)
        if (dexCacheFile != null && !dexCacheFile!!.exists()) {
            dexCacheFile?.mkdir()
        }
        try {
            val file = File(pdfFilePath)
            if (file.exists()) {
                // The old file is deleted and a new one created, so the write starts from an empty
                // file.
                file.delete()
            }
            file.createNewFile()
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE)
            //构造打印参数
            val attributes = PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4) //纸张大小
                .setResolution(PrintAttributes.Resolution("id", Context.PRINT_SERVICE, 300, 300)) //设置分辨率
                .setColorMode(PrintAttributes.COLOR_MODE_COLOR) // 彩色
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS) //页边距
                .build()
            // All pages are written; onLayoutSuccess reads this field later.
            ranges = arrayOf(PageRange.ALL_PAGES)
            printAdapter = webView.createPrintDocumentAdapter("test")
            // onStart is called before onLayout to follow the adapter lifecycle.
            printAdapter!!.onStart()
            printAdapter!!.onLayout(
                attributes,
                attributes,
                CancellationSignal(),
                getLayoutResultCallback(
                    InvocationHandler { _, method, _ ->
                        if (method.name == "onLayoutFinished") {
                            //回调打印事件
                            onLayoutSuccess(success, failure)
                        } else {
                            // Any other layout callback, such as failure or cancellation, closes
                            // the descriptor and reports failure; the handler returns null because
                            // these callback methods return nothing.
                            descriptor?.close()
                            failure()
                        }
                        null
                    },
                    dexCacheFile!!.absoluteFile
                ), Bundle()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            descriptor?.close()
            failure()
        }
    }

    /**
     * pdf布局完成
     */
    private fun onLayoutSuccess(success: () -> Unit, failure: () -> Unit) {
        // Runs after layout finishes; the write handler closes the descriptor on every callback,
        // then calls success only for onWriteFinished.
        val writeResultCallback = getWriteResultCallback(
            InvocationHandler { _, method, _ ->
                //回调完成事件
                descriptor?.close()
                if (method.name == "onWriteFinished") {
                    success()
                } else {
                    failure()
                }
                null
            },
            dexCacheFile!!.absoluteFile
        )
        try {
            // An IllegalStateException from onWrite closes the descriptor and reports failure
            // instead of propagating.
            printAdapter!!.onWrite(ranges, descriptor, CancellationSignal(), writeResultCallback)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            descriptor?.close()
            failure()
        }
    }

    private fun getLayoutResultCallback(
        invocationHandler: InvocationHandler,
        dexCacheDir: File
    ): PrintDocumentAdapter.LayoutResultCallback {
        // Generates a subclass of the abstract callback at runtime, caches it in dexCacheDir and
        // routes every method call to the handler.
        return ProxyBuilder.forClass(PrintDocumentAdapter.LayoutResultCallback::class.java)
            .dexCache(dexCacheDir).handler(invocationHandler).build()
    }

    private fun getWriteResultCallback(
        invocationHandler: InvocationHandler,
        dexCacheDir: File
    ): PrintDocumentAdapter.WriteResultCallback {
        return ProxyBuilder.forClass(PrintDocumentAdapter.WriteResultCallback::class.java)
            .dexCache(dexCacheDir).handler(invocationHandler).build()
    }
}
