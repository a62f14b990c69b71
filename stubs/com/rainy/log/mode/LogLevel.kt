// Stand-in for the log level of the maker's private log library (com.rainy.log), which no
// registry serves: the levels a log entry or a log file setting names.
package com.rainy.log.mode

enum class LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR
}
