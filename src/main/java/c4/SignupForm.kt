package c4

import registration.RegistrationData

/** The sign-up form as filled in. */
data class SignupForm(val name: String, val mail: String, val pass: String) : RegistrationData(name, mail)
