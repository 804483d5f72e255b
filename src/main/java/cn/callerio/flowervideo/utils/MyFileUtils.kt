/*
 * Formats a byte count as a readable size with a unit.
 */
package cn.callerio.flowervideo.utils

import java.text.DecimalFormat

class MyFileUtils{
    private fun getReadableFileSize(size: Long):String{
        return if(size<=0) "0" else{
            val units = arrayOf("B","KB","MB","GB","TB")
            // The unit index is floor(log1024(size)); for 1536 bytes i is 1, giving "1.5 KB".
            val i  = Math.log10(size.toDouble()).div(Math.log10(1024.0)).toInt()
            DecimalFormat("#,##0.#").format(size / Math.pow(1024.0,i.toDouble())) + " "+units[i]
        }
    }

}
