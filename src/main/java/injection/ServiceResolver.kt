package injection

import com.zenmefen.edergi.application.Emag

// The entry-point lookup DownloadManager calls with the application's companion as first argument.
fun <T> resolveService(holder: Emag.Companion, entryPoint: Class<T>): T = holder.resolveService(entryPoint)
