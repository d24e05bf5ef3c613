// Stand-in for the Kakao SDK v2 share result (com.kakao.sdk:v2-link, served by no registry here).
package com.kakao.sdk.link.model

import android.content.Intent

class LinkResult(val intent: Intent)
