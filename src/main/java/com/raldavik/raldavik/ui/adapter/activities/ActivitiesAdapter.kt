/*
 * Binds each Activities item into one data-bound list row: its tags go to a nested adapter, and
 * its like state, like count, place label and time block are written into the row's views. Taps
 * and like toggles go out through two nullable callbacks that the owner of the adapter sets. A
 * like toggle first changes the item and the shown count, and only then notifies the owner with
 * the item's id. The countdownDisplay value picks the time layout. For "start" and "end", the
 * current time is compared with startsAt or endsAt to choose between a static text and a running
 * countdown.
 */
package com.raldavik.raldavik.ui.adapter.activities

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.Activities
import com.raldavik.raldavik.databinding.ItemActivitiesBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setCornerRadius
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.util.DeliveryTimeFormatter
import com.raldavik.townew.R

/**
 * Rows are inflated from item_activities, and the holder exposes the generated binding. Every view
 * access goes through dataBinding with null-safe calls, so if the binding is null, each write is
 * skipped without an error.
 */
class ActivitiesAdapter :
    BaseQuickAdapter<Activities, BaseDataBindingHolder<ItemActivitiesBinding>>(R.layout.item_activities) {
    /**
     * Called with the bound item when the row layout is tapped. While it is null, taps do nothing.
     */
    var itemClickListener: ((Activities) -> Unit)? = null
    /**
     * Receives item.id after the item and the shown count have already been toggled, so the item
     * it refers to already holds the new like state.
     */
    var likeListener: ((Int) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemActivitiesBinding>, item: Activities) {
        // A fresh tag adapter is built on every bind and attached to tagList. A recycled row
        // therefore never keeps the previous item's tag adapter.
        val activitiesAdapter by lazy { ActivitiesTagAdapter() }
        activitiesAdapter.setList(item.tags?.toMutableList())
        holder.dataBinding?.tagList?.adapter = activitiesAdapter
        holder.dataBinding?.activities = item
        // The like view takes the item's stored state before the toggle listener is attached
        // below.
        holder.dataBinding?.likeView?.isLiked = item.isLiked
        holder.dataBinding?.itemLayout?.setOnSingleClick {
            itemClickListener?.invoke(item)
        }

        holder.dataBinding?.coverImage?.setCornerRadius(4f)
        // Update the shown like count locally, never going below zero
        holder.dataBinding?.likeView?.setOnLikeCheckedListener {
            // Storing the toggle on the item means a later rebind of this row shows the new state.
            // The count is parsed from the TextView's own text, so that text must be a plain
            // integer. For example, "5" becomes "6" on like and "4" on unlike, while "0" stays "0"
            // on unlike.
            item.setLike(it)
            if (it) {
                holder.dataBinding?.likeCountText?.text =
                    ((holder.dataBinding?.likeCountText?.text.toString().toInt()) + 1).toString()
            } else if (holder.dataBinding?.likeCountText?.text.toString().toInt() != 0) {
                holder.dataBinding?.likeCountText?.text =
                    ((holder.dataBinding?.likeCountText?.text.toString().toInt()) - 1).toString()
            }
            // The owner is notified on every toggle, including an unlike at zero where the shown
            // count did not change.
            likeListener?.invoke(item.id)
        }

        // Only an isOffline value of 0 shows the online label. Any other value is treated as
        // offline, and both place texts are taken from the address.
        if (item.isOffline == 0) {
            holder.dataBinding?.offlineText?.text = context.getString(R.string.activities_online)
            holder.dataBinding?.countdownOfflineText?.text =
                context.getString(R.string.activities_online)
        } else {
            // Kotlin's nullable equals makes a null address or a null province compare unequal to
            // "". Those cases take the offlineCity branch, which sets null text when the address
            // is null.
            if (item.address?.province.equals("")) {
                holder.dataBinding?.offlineText?.text = item.address?.city
                holder.dataBinding?.countdownOfflineText?.text = item.address?.city
            } else {
                holder.dataBinding?.offlineText?.text = item.address?.offlineCity
                holder.dataBinding?.countdownOfflineText?.text = item.address?.offlineCity
            }
        }

        // Only "nil", "start" and "end" are handled. Any other value leaves the time views and
        // layouts exactly as the previous item bound to this recycled row left them.
        when (item.countdownDisplay) {
            "nil" -> {
                holder.dataBinding?.nilLayout?.visible()
                holder.dataBinding?.countdownLayout?.gone()
                // With no endsAt, the start-only string gets three arguments: date, weekday and
                // time. Otherwise activities_end_time gets six: the start's three followed by the
                // end's three.
                if (item.endsAt.isNullOrEmpty()) {
                    holder.dataBinding?.timeText?.text = String.format(
                        context.getString(R.string.activities_start_time),
                        DeliveryTimeFormatter.formatDate(item.startsAt),
                        DeliveryTimeFormatter.formatWeekday(item.startsAt),
                        DeliveryTimeFormatter.formatTime(item.startsAt)
                    )
                } else {
                    holder.dataBinding?.timeText?.text = String.format(
                        context.getString(R.string.activities_end_time),
                        DeliveryTimeFormatter.formatDate(item.startsAt),
                        DeliveryTimeFormatter.formatWeekday(item.startsAt),
                        DeliveryTimeFormatter.formatTime(item.startsAt),
                        DeliveryTimeFormatter.formatDate(item.endsAt),
                        DeliveryTimeFormatter.formatWeekday(item.endsAt),
                        DeliveryTimeFormatter.formatTime(item.endsAt)
                    )
                }
            }

            "start" -> {
                // Once startsAt has passed, the state and countdown layouts are hidden and the
                // static time layout is shown. Before that, the countdown layout replaces it.
                if (TimeUtils.getNowMills() > TimeUtils.string2Millis(item.startsAt)) {
                    holder.dataBinding?.stateLayout?.gone()
                    holder.dataBinding?.nilLayout?.visible()
                    holder.dataBinding?.countdownLayout?.gone()
                } else {
                    holder.dataBinding?.stateLayout?.visible()
                    holder.dataBinding?.nilLayout?.gone()
                    holder.dataBinding?.countdownLayout?.visible()
                }
                // Both time texts get the same string, so whichever layout is visible shows the
                // correct schedule.
                if (item.endsAt.isNullOrEmpty()) {
                    holder.dataBinding?.countdownTimeText?.text = String.format(
                        context.getString(R.string.activities_start_time),
                        DeliveryTimeFormatter.formatDate(item.startsAt),
                        DeliveryTimeFormatter.formatWeekday(item.startsAt),
                        DeliveryTimeFormatter.formatTime(item.startsAt)
                    )
                    holder.dataBinding?.timeText?.text = String.format(
                        context.getString(R.string.activities_start_time),
                        DeliveryTimeFormatter.formatDate(item.startsAt),
                        DeliveryTimeFormatter.formatWeekday(item.startsAt),
                        DeliveryTimeFormatter.formatTime(item.startsAt)
                    )
                } else {
                    holder.dataBinding?.countdownTimeText?.text = String.format(
                        context.getString(R.string.activities_end_time),
                        DeliveryTimeFormatter.formatDate(item.startsAt),
                        DeliveryTimeFormatter.formatWeekday(item.startsAt),
                        DeliveryTimeFormatter.formatTime(item.startsAt),
                        DeliveryTimeFormatter.formatDate(item.endsAt),
                        DeliveryTimeFormatter.formatWeekday(item.endsAt),
                        DeliveryTimeFormatter.formatTime(item.endsAt)
                    )
                    holder.dataBinding?.timeText?.text = String.format(
                        context.getString(R.string.activities_end_time),
                        DeliveryTimeFormatter.formatDate(item.startsAt),
                        DeliveryTimeFormatter.formatWeekday(item.startsAt),
                        DeliveryTimeFormatter.formatTime(item.startsAt),
                        DeliveryTimeFormatter.formatDate(item.endsAt),
                        DeliveryTimeFormatter.formatWeekday(item.endsAt),
                        DeliveryTimeFormatter.formatTime(item.endsAt)
                    )
                }
                // Marks the countdown as counting down to the start.
                holder.dataBinding?.countdownStateText?.text =
                    context.getString(R.string.activities_start_countdown)
                // The countdown view is started with item.countdown even when the branch above has
                // hidden its layout.
                holder.dataBinding?.countdownView?.start(item.countdown)
            }

            "end" -> {
                // Same layout switch as the "start" branch, but it tests endsAt, so a running
                // countdown is shown until the end time has passed.
                if (TimeUtils.getNowMills() > TimeUtils.string2Millis(item.endsAt)) {
                    holder.dataBinding?.stateLayout?.gone()
                    holder.dataBinding?.nilLayout?.visible()
                    holder.dataBinding?.countdownLayout?.gone()
                } else {
                    holder.dataBinding?.stateLayout?.visible()
                    holder.dataBinding?.nilLayout?.gone()
                    holder.dataBinding?.countdownLayout?.visible()
                }
                // The schedule strings are built exactly as in the "start" branch. Only the
                // countdown label below differs between the two branches.
                if (item.endsAt.isNullOrEmpty()) {
                    holder.dataBinding?.countdownTimeText?.text = String.format(
                        context.getString(R.string.activities_start_time),
                        DeliveryTimeFormatter.formatDate(item.startsAt),
                        DeliveryTimeFormatter.formatWeekday(item.startsAt),
                        DeliveryTimeFormatter.formatTime(item.startsAt)
                    )
                    holder.dataBinding?.timeText?.text = String.format(
                        context.getString(R.string.activities_start_time),
                        DeliveryTimeFormatter.formatDate(item.startsAt),
                        DeliveryTimeFormatter.formatWeekday(item.startsAt),
                        DeliveryTimeFormatter.formatTime(item.startsAt)
                    )
                } else {
                    holder.dataBinding?.countdownTimeText?.text = String.format(
                        context.getString(R.string.activities_end_time),
                        DeliveryTimeFormatter.formatDate(item.startsAt),
                        DeliveryTimeFormatter.formatWeekday(item.startsAt),
                        DeliveryTimeFormatter.formatTime(item.startsAt),
                        DeliveryTimeFormatter.formatDate(item.endsAt),
                        DeliveryTimeFormatter.formatWeekday(item.endsAt),
                        DeliveryTimeFormatter.formatTime(item.endsAt)
                    )
                    holder.dataBinding?.timeText?.text = String.format(
                        context.getString(R.string.activities_end_time),
                        DeliveryTimeFormatter.formatDate(item.startsAt),
                        DeliveryTimeFormatter.formatWeekday(item.startsAt),
                        DeliveryTimeFormatter.formatTime(item.startsAt),
                        DeliveryTimeFormatter.formatDate(item.endsAt),
                        DeliveryTimeFormatter.formatWeekday(item.endsAt),
                        DeliveryTimeFormatter.formatTime(item.endsAt)
                    )
                }
                // Marks the countdown as counting down to the end.
                holder.dataBinding?.countdownStateText?.text =
                    context.getString(R.string.activities_end_countdown)
                // Started with the same item.countdown field as the "start" branch. The item
                // provides the remaining time, and this code does not derive it from the
                // timestamps.
                holder.dataBinding?.countdownView?.start(item.countdown)
            }
        }
    }

    private companion object
}
