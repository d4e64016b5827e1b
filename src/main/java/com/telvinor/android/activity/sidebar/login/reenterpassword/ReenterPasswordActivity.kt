/*
 * Shows ReenterPasswordFragment full-screen, giving it the intent extras as its arguments. The
 * fragment is added only on first creation, since after a recreation the fragment manager restores
 * it. Back first lets the fragment undo a pending social sign-in and then closes without a result;
 * the fragment's toolbar arrow takes the same route. starterIntent builds its extras with the
 * fragment's own arguments function, so the keys match.
 */
package com.telvinor.android.activity.sidebar.login.reenterpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telvinor.android.databinding.ActivityReenterPasswordBinding
import com.telvinor.android.repositories.user.UserSocialType

/**
 * Asks the signed-in user for the password once more; the work is done by its
 * [ReenterPasswordFragment], which also sets the result.
 */
class ReenterPasswordActivity : AppCompatActivity() {

    private lateinit var binding: ActivityReenterPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReenterPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.reenterPasswordContainer.id, ReenterPasswordFragment.newInstance(intent.extras ?: Bundle()))
                .commit()
        }
    }

    override fun onBackPressed() {
        (supportFragmentManager.findFragmentById(binding.reenterPasswordContainer.id) as? ReenterPasswordFragment)?.onCancel()
        super.onBackPressed()
    }

    companion object {
        @JvmStatic
        fun starterIntent(
            context: Context,
            mode: ReenterPasswordFragment.Mode,
            email: String?,
            socialType: UserSocialType?
        ): Intent = Intent(context, ReenterPasswordActivity::class.java)
            .putExtras(ReenterPasswordFragment.arguments(mode, email, socialType))
    }
}
