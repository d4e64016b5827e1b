// Stand-in for the Leanplum push SDK: the messaging service the app's push service extends; it adds nothing to Firebase's.
package com.leanplum;

import com.google.firebase.messaging.FirebaseMessagingService;

public class LeanplumPushFirebaseMessagingService extends FirebaseMessagingService {
}
