/*
 * Resolves process names for the calling app. One path asks ActivityManager for the running
 * process whose pid matches this one, and another reads /proc/<pid>/cmdline directly. The scope
 * helper and the main-process check build on those names.
 */
package com.component.tools.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import okio.buffer
import okio.source
import java.io.File

object ProcessUtil {
    private const val TAG = "ProcessUtil"

    fun getActivityManager(context: Context): ActivityManager {
        return context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }

    /**
     * 获取主进程名称
     */
    fun getMainProcessName(context: Context): String? {
        var mainProcessName: String? = null
        val currentPid = Process.myPid()
        val am = getActivityManager(context)
        // A null process list ends the search and returns null.
        val processInfos = am.runningAppProcesses ?: return mainProcessName
        for (appProcess in processInfos) {
            // There is no break, so the last matching entry wins, and the result stays null if
            // none matches.
            if (appProcess.pid == currentPid) {
                mainProcessName = appProcess.processName
            }
        }
        return mainProcessName
    }

    val processName: String
        /**
         * 获取当前进程名
         */
        get() = getProcessNameByPid(Process.myPid())

    /**
     * 通过进程pid获取进程名称
     */
    fun getProcessNameByPid(pid: Int): String {
        // Any read failure is printed and turned into an empty result.
        val cmdLine = "/proc/$pid/cmdline"
        val processName: String? = try {
            File(cmdLine).source().use { source ->
                source.buffer().use { bufferedSource ->
                    bufferedSource.readUtf8()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // cmdline 以 '\u0000' 结尾，去掉首尾的不可见字符
        return processName?.trim { Character.isIdentifierIgnorable(it) } ?: ""
    }

    /**
     * 获取进程标识符（":"后面的），没有则返回""
     * @param processName 进程名称
     */
    fun getProcessScope(processName: String): String {
        if (processName.isEmpty()) {
            return ""
        }
        var scope = ""
        // The first colon is used, so "com.app:push" gives "push"; a colon at index 0, or no
        // colon, gives "".
        val lastPointIndex = processName.indexOf(':')
        if (lastPointIndex > 0) {
            scope = processName.substring(lastPointIndex + 1)
        }
        return scope
    }

    /**
     * 是否主进程
     */
    fun isMainProcess(context: Context): Boolean {
        val mainProcessName = getMainProcessName(context)
        // The name must equal the package name to count as main; if no name was found, it falls
        // back to checking the package name for a colon.
        return mainProcessName?.let {
            val packageName = context.packageName
            packageName == mainProcessName
        } ?: !context.packageName.contains(":")
    }
}
