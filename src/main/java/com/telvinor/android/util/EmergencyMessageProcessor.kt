package com.telvinor.android.util

import com.telvinor.android.common.enums.Language
import com.telvinor.android.deprecateddata.EmergencyMessage
import com.telvinor.android.repositories.sharedprefs.Prefs
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

object EmergencyMessageProcessor {
  @JvmStatic
  fun process(message: EmergencyMessage, language: Language): Result {
    // Show emergency information only once a day
    val emergencyTimeDefault = ""
    val lastEmergencyTime = Prefs.App.lastEmergencyTime.get(emergencyTimeDefault)
    // Locale.ENGLISH keeps the saved text in one fixed form, so a later parse matches what was
    // saved.
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    val lastSeenDate = Calendar.getInstance()
    try {
      lastSeenDate.time = format.parse(lastEmergencyTime)
    } catch (e: ParseException) {
      // Stored time is empty or unparsable.
      // Since lastSeenDate defaults to now, nothing further to do here.
    }

    val today = Calendar.getInstance()
    // After one day is added, a message last shown at 09:00 stays hidden until 09:00 the next day.
    lastSeenDate.add(Calendar.DATE, 1)

    val isLastSeenDateOlderThanToday = today.after(lastSeenDate)
    // An exit message always gets through, and so does an empty stored time (never shown, or
    // reset).
    if (!message.isEmergencyExit && lastEmergencyTime.isNotEmpty() && !isLastSeenDateOlderThanToday) {
      return Result(false, "", message)
    }

    if (message.isEmergencyExit) {
      // It is no longer an emergency. Reset the last shown date
      Prefs.App.lastEmergencyTime.save(emergencyTimeDefault)
    } else {
      // Set the last seen emergency time to now
      val now = format.format(Date())
      Prefs.App.lastEmergencyTime.save(now)
    }

    // Finally, return result used to display emergency information on ui
    val title = message.titles[language.iso] ?: message.titles[Language.EN.iso] ?: ""
    return Result(showDialog = true, title, message)
  }

  data class Result(val showDialog: Boolean, val title: String, val message: EmergencyMessage)
}
