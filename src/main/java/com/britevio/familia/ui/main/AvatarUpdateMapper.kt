/*
 * Turns a group response into the avatar update for its members: each user's id and avatar are
 * paired and handed to the presenter's avatarUpdater. LocationPresenter runs this Completable
 * before it reads the avatar uris.
 */
package com.britevio.familia.ui.main

import com.britevio.familia.avatar.UserWithAvatar
import com.britevio.familia.comm.GroupResponse
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class AvatarUpdateMapper(
	private val presenter: LocationPresenter
) : Function<GroupResponse, CompletableSource> {
	override fun apply(response: GroupResponse): Completable {
		return presenter.avatarUpdater.updateAvatars(response.data.users.map { user ->
			UserWithAvatar(
				user.id,
				user.avatar
			)
		})
	}
}
