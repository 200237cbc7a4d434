/*
 * Three plain constants with no fields; the caller makes the choice among them and carries out its
 * effects.
 */
package com.game

/**
 * How the game tab treats the signed-in user (GameHomeFragment.checkUserState): Refresh when the
 * stored game profile belongs to the session's phone user, Auth when a phone user needs a new game
 * token, Reset when the game falls back to a visitor.
 */
enum class LoginState {
    Refresh,
    Auth,
    Reset,
}
