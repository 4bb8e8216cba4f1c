/*
 * Lays out clickable images in one of several fixed arrangements chosen by a template key.
 * setTemplate clears the container, sets its height from its own width, and wires ConstraintSet
 * connections between the images by list index. generateImageView supplies those images: it
 * creates one ImageView per block in list order, loads each image with Glide, gives it a fresh id
 * and match-constraint size, and adds it to the container. All work runs inside post, and each
 * call replaces the previous children and constraints.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import com.raldavik.raldavik.data.bean.response.HomeFitUpBlockAttribute
import com.raldavik.raldavik.ext.addImageFormatParams
import com.raldavik.raldavik.ext.setOnSingleClick
import com.bumptech.glide.Glide

/**
 * A ConstraintLayout whose children are created only by setTemplate; any children present before
 * the first call are removed by it.
 */
class RubikCubeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * 设置模板
     */
    fun setTemplate(template: String, blockList: List<HomeFitUpBlockAttribute>?, margin: Int) {
        // Deferred with post so that width is read on a later turn of the main thread, after a
        // pending layout has usually measured the view; read before any layout it would be 0,
        // giving a zero height.
        post {
            // Removes the views from an earlier call so images do not accumulate; the
            // ConstraintSet below is also new, so no rules carry over.
            removeAllViews()
            val constraintSet = ConstraintSet()
            // A key not matched here leaves the container empty with its height unchanged, because
            // the empty set is still applied. Each branch indexes a fixed number of entries (2, 3,
            // 4, 3, 3, 4, 4 or 5 in order), so blockList must hold at least that many; fewer, or
            // null, throws IndexOutOfBoundsException.
            when (template) {
                "2" -> {//1X2
                    // Row of two at half the width. Example: width 1080 and margin 20 give height
                    // 540, and the two-way START/END links form a spread chain that splits 1060
                    // into two images 530 wide.
                    layoutParams.height = width / 2
                    val imageViewList = generateImageView(blockList, constraintSet)

                    constraintSet.connect(imageViewList[0].id, START, PARENT_ID, START)
                    constraintSet.connect(imageViewList[0].id, TOP, PARENT_ID, TOP)
                    // The gap is set on one side only, so the space between images equals margin
                    // rather than twice it.
                    constraintSet.connect(
                        imageViewList[0].id, END, imageViewList[1].id, START, margin
                    )
                    constraintSet.connect(imageViewList[0].id, BOTTOM, PARENT_ID, BOTTOM)

                    constraintSet.connect(imageViewList[1].id, START, imageViewList[0].id, END)
                    constraintSet.connect(imageViewList[1].id, TOP, PARENT_ID, TOP)
                    constraintSet.connect(imageViewList[1].id, END, PARENT_ID, END)
                    constraintSet.connect(imageViewList[1].id, BOTTOM, PARENT_ID, BOTTOM)
                }
                "3" -> {//1X3
                    // Width 900 and margin 30 give height 300; the three chained images share 900
                    // − 60 = 840, so each is 280 wide, with both margins on the middle image.
                    layoutParams.height = width / 3
                    val imageViewList = generateImageView(blockList, constraintSet)
                    constraintSet.connect(imageViewList[0].id, START, PARENT_ID, START)
                    constraintSet.connect(imageViewList[0].id, TOP, PARENT_ID, TOP)
                    constraintSet.connect(imageViewList[0].id, END, imageViewList[1].id, START)
                    constraintSet.connect(imageViewList[0].id, BOTTOM, PARENT_ID, BOTTOM)

                    constraintSet.connect(
                        imageViewList[1].id, START, imageViewList[0].id, END, margin
                    )
                    constraintSet.connect(imageViewList[1].id, TOP, PARENT_ID, TOP)
                    constraintSet.connect(
                        imageViewList[1].id, END, imageViewList[2].id, START, margin
                    )
                    constraintSet.connect(imageViewList[1].id, BOTTOM, PARENT_ID, BOTTOM)

                    constraintSet.connect(imageViewList[2].id, START, imageViewList[1].id, END)
                    constraintSet.connect(imageViewList[2].id, TOP, PARENT_ID, TOP)
                    constraintSet.connect(imageViewList[2].id, END, PARENT_ID, END)
                    constraintSet.connect(imageViewList[2].id, BOTTOM, PARENT_ID, BOTTOM)
                }
                "4" -> {//1X4
                    // Quarter-width height; the three gaps sit on the END of images 0, 1 and 2.
                    layoutParams.height = width / 4
                    val imageViewList = generateImageView(blockList, constraintSet)
                    constraintSet.connect(imageViewList[0].id, START, PARENT_ID, START)
                    constraintSet.connect(imageViewList[0].id, TOP, PARENT_ID, TOP)
                    constraintSet.connect(
                        imageViewList[0].id, END, imageViewList[1].id, START, margin
                    )
                    constraintSet.connect(imageViewList[0].id, BOTTOM, PARENT_ID, BOTTOM)

                    constraintSet.connect(imageViewList[1].id, START, imageViewList[0].id, END)
                    constraintSet.connect(imageViewList[1].id, TOP, PARENT_ID, TOP)
                    constraintSet.connect(
                        imageViewList[1].id, END, imageViewList[2].id, START, margin
                    )
                    constraintSet.connect(imageViewList[1].id, BOTTOM, PARENT_ID, BOTTOM)

                    constraintSet.connect(imageViewList[2].id, START, imageViewList[1].id, END)
                    constraintSet.connect(imageViewList[2].id, TOP, PARENT_ID, TOP)
                    constraintSet.connect(
                        imageViewList[2].id, END, imageViewList[3].id, START, margin
                    )
                    constraintSet.connect(imageViewList[2].id, BOTTOM, PARENT_ID, BOTTOM)

                    constraintSet.connect(imageViewList[3].id, START, imageViewList[2].id, END)
                    constraintSet.connect(imageViewList[3].id, TOP, PARENT_ID, TOP)
                    constraintSet.connect(imageViewList[3].id, END, PARENT_ID, END)
                    constraintSet.connect(imageViewList[3].id, BOTTOM, PARENT_ID, BOTTOM)
                }
                "T1B2" -> {
                    // Square: image 0 spans the full width on top, and images 1 and 2 share the
                    // bottom row.
                    layoutParams.height = width
                    val imageViewList = generateImageView(blockList, constraintSet)
                    constraintSet.connect(imageViewList[0].id, START, PARENT_ID, START)
                    constraintSet.connect(imageViewList[0].id, TOP, PARENT_ID, TOP)
                    constraintSet.connect(imageViewList[0].id, END, PARENT_ID, END)
                    // Images 0 and 1 form a vertical chain, so width 1080 and margin 20 make each
                    // 530 tall; image 2 is outside that chain and matches the bottom row by
                    // hanging from 0's bottom with the same margin.
                    constraintSet.connect(
                        imageViewList[0].id, BOTTOM, imageViewList[1].id, TOP, margin
                    )

                    constraintSet.connect(imageViewList[1].id, START, PARENT_ID, START)
                    constraintSet.connect(imageViewList[1].id, TOP, imageViewList[0].id, BOTTOM)
                    constraintSet.connect(
                        imageViewList[1].id, END, imageViewList[2].id, START, margin
                    )
                    constraintSet.connect(imageViewList[1].id, BOTTOM, PARENT_ID, BOTTOM)

                    constraintSet.connect(imageViewList[2].id, START, imageViewList[1].id, END)
                    constraintSet.connect(
                        imageViewList[2].id, TOP, imageViewList[0].id, BOTTOM, margin
                    )
                    constraintSet.connect(imageViewList[2].id, END, PARENT_ID, END)
                    constraintSet.connect(imageViewList[2].id, BOTTOM, PARENT_ID, BOTTOM)
                }
                "L1R2" -> {
                    // Square: image 0 fills the left column at full height, and 1 and 2 stack on
                    // the right. Width 1080 and margin 20 make 0 and 1 each 530 wide through the
                    // horizontal chain, and 1 and 2 each 530 tall through the vertical chain.
                    layoutParams.height = width
                    val imageViewList = generateImageView(blockList, constraintSet)
                    constraintSet.connect(imageViewList[0].id, START, PARENT_ID, START)
                    constraintSet.connect(imageViewList[0].id, TOP, PARENT_ID, TOP)
                    constraintSet.connect(
                        imageViewList[0].id, END, imageViewList[1].id, START, margin
                    )
                    constraintSet.connect(imageViewList[0].id, BOTTOM, PARENT_ID, BOTTOM)

                    constraintSet.connect(imageViewList[1].id, START, imageViewList[0].id, END)
                    constraintSet.connect(imageViewList[1].id, TOP, PARENT_ID, TOP)
                    constraintSet.connect(imageViewList[1].id, END, PARENT_ID, END)
                    constraintSet.connect(
                        imageViewList[1].id, BOTTOM, imageViewList[2].id, TOP, margin
                    )

                    // Image 2 gets the right column's width by starting at 0's END with the same
                    // margin instead of joining the horizontal chain.
                    constraintSet.connect(
                        imageViewList[2].id, START, imageViewList[0].id, END, margin
                    )
                    constraintSet.connect(imageViewList[2].id, TOP, imageViewList[1].id, BOTTOM)
                    constraintSet.connect(imageViewList[2].id, END, PARENT_ID, END)
                    constraintSet.connect(imageViewList[2].id, BOTTOM, PARENT_ID, BOTTOM)
                }
                "L1R3" -> {
                    // Square: image 0 on the left at full height, image 1 top right, images 2 and
                    // 3 bottom right. Width 1080 and margin 20 give a 530-wide left column and
                    // right column, a 530-tall top and bottom row, and 2 and 3 split 530 − 20 into
                    // 255 each.
                    layoutParams.height = width
                    val imageViewList = generateImageView(blockList, constraintSet)
                    constraintSet.connect(imageViewList[0].id, START, PARENT_ID, START)
                    constraintSet.connect(imageViewList[0].id, TOP, PARENT_ID, TOP)
                    constraintSet.connect(imageViewList[0].id, END, imageViewList[1].id, START)
                    constraintSet.connect(imageViewList[0].id, BOTTOM, PARENT_ID, BOTTOM)

                    constraintSet.connect(
                        imageViewList[1].id, START, imageViewList[0].id, END, margin
                    )
                    constraintSet.connect(imageViewList[1].id, TOP, PARENT_ID, TOP)
                    constraintSet.connect(imageViewList[1].id, END, PARENT_ID, END)
                    constraintSet.connect(imageViewList[1].id, BOTTOM, imageViewList[2].id, TOP)

                    constraintSet.connect(
                        imageViewList[2].id, START, imageViewList[0].id, END, margin
                    )
                    constraintSet.connect(
                        imageViewList[2].id, TOP, imageViewList[1].id, BOTTOM, margin
                    )
                    constraintSet.connect(
                        imageViewList[2].id, END, imageViewList[3].id, START
                    )
                    constraintSet.connect(imageViewList[2].id, BOTTOM, PARENT_ID, BOTTOM)

                    constraintSet.connect(
                        imageViewList[3].id, START, imageViewList[2].id, END, margin
                    )
                    // Image 3 is not in the vertical chain, so it repeats image 2's top anchor and
                    // margin to line up with it.
                    constraintSet.connect(
                        imageViewList[3].id, TOP, imageViewList[1].id, BOTTOM, margin
                    )
                    constraintSet.connect(imageViewList[3].id, END, PARENT_ID, END)
                    constraintSet.connect(imageViewList[3].id, BOTTOM, PARENT_ID, BOTTOM)
                }
                "L2R2" -> {
                    // Two-by-two grid from two horizontal and two vertical chains; width 1080 and
                    // margin 20 give four 530 × 530 images.
                    layoutParams.height = width
                    val imageViewList = generateImageView(blockList, constraintSet)
                    constraintSet.connect(imageViewList[0].id, START, PARENT_ID, START)
                    constraintSet.connect(imageViewList[0].id, TOP, PARENT_ID, TOP)
                    constraintSet.connect(
                        imageViewList[0].id, END, imageViewList[1].id, START, margin
                    )
                    constraintSet.connect(
                        imageViewList[0].id, BOTTOM, imageViewList[2].id, TOP, margin
                    )

                    constraintSet.connect(imageViewList[1].id, START, imageViewList[0].id, END)
                    constraintSet.connect(imageViewList[1].id, TOP, PARENT_ID, TOP)
                    constraintSet.connect(imageViewList[1].id, END, PARENT_ID, END)
                    constraintSet.connect(
                        imageViewList[1].id, BOTTOM, imageViewList[3].id, TOP, margin
                    )

                    constraintSet.connect(imageViewList[2].id, START, PARENT_ID, START)
                    constraintSet.connect(imageViewList[2].id, TOP, imageViewList[0].id, BOTTOM)
                    constraintSet.connect(
                        imageViewList[2].id, END, imageViewList[3].id, START, margin
                    )
                    constraintSet.connect(imageViewList[2].id, BOTTOM, PARENT_ID, BOTTOM)

                    constraintSet.connect(imageViewList[3].id, START, imageViewList[2].id, END)
                    constraintSet.connect(imageViewList[3].id, TOP, imageViewList[1].id, BOTTOM)
                    constraintSet.connect(imageViewList[3].id, END, PARENT_ID, END)
                    constraintSet.connect(imageViewList[3].id, BOTTOM, PARENT_ID, BOTTOM)
                }
                "L2R3" -> {
                    // Height is 1.5 × width. Images 1, 2 and 4 form one vertical chain down the
                    // right, so width 1080 and margin 20 give height 1620 and each about 527 tall
                    // ((1620 − 40) / 3). Image 0 ends at 2's bottom, covering two rows plus a gap,
                    // and image 3 sits under it beside 4. Every column is 530 wide.
                    layoutParams.height = width + width / 2
                    val imageViewList = generateImageView(blockList, constraintSet)
                    constraintSet.connect(imageViewList[0].id, START, PARENT_ID, START)
                    constraintSet.connect(imageViewList[0].id, TOP, PARENT_ID, TOP)
                    constraintSet.connect(imageViewList[0].id, END, imageViewList[1].id, START)
                    // Aligning with image 2's bottom keeps image 0 outside the right-hand chain
                    // while giving it the height of images 1 and 2 plus their gap.
                    constraintSet.connect(
                        imageViewList[0].id, BOTTOM, imageViewList[2].id, BOTTOM
                    )

                    constraintSet.connect(
                        imageViewList[1].id, START, imageViewList[0].id, END, margin
                    )
                    constraintSet.connect(imageViewList[1].id, TOP, PARENT_ID, TOP)
                    constraintSet.connect(imageViewList[1].id, END, PARENT_ID, END)
                    constraintSet.connect(imageViewList[1].id, BOTTOM, imageViewList[2].id, TOP)

                    constraintSet.connect(
                        imageViewList[2].id, START, imageViewList[0].id, END, margin
                    )
                    constraintSet.connect(
                        imageViewList[2].id, TOP, imageViewList[1].id, BOTTOM, margin
                    )
                    constraintSet.connect(imageViewList[2].id, END, PARENT_ID, END)
                    // This link carries the right-hand chain on from image 2 to image 4, whose TOP
                    // links back to 2's bottom.
                    constraintSet.connect(imageViewList[2].id, BOTTOM, imageViewList[4].id, TOP)

                    constraintSet.connect(imageViewList[3].id, START, PARENT_ID, START)
                    // Image 3 matches image 4's top edge by hanging from image 0 with the same
                    // margin.
                    constraintSet.connect(
                        imageViewList[3].id, TOP, imageViewList[0].id, BOTTOM, margin
                    )
                    constraintSet.connect(imageViewList[3].id, END, imageViewList[4].id, START)
                    constraintSet.connect(imageViewList[3].id, BOTTOM, PARENT_ID, BOTTOM)

                    constraintSet.connect(
                        imageViewList[4].id, START, imageViewList[3].id, END, margin
                    )
                    constraintSet.connect(
                        imageViewList[4].id, TOP, imageViewList[2].id, BOTTOM, margin
                    )
                    constraintSet.connect(imageViewList[4].id, END, PARENT_ID, END)
                    constraintSet.connect(imageViewList[4].id, BOTTOM, PARENT_ID, BOTTOM)
                }
            }
            // Applied once, after generateImageView has added the children, because applyTo acts
            // only on views already in the layout.
            constraintSet.applyTo(this)
        }
    }

    /**
     * Index i in setTemplate refers to the i-th block because views are made in list order. A null
     * list gives an empty list, and each view is both added to this layout and returned.
     */
    private fun generateImageView(
        blockList: List<HomeFitUpBlockAttribute>?, constraintSet: ConstraintSet
    ): List<ImageView> {
        return arrayListOf<ImageView>().apply {
            blockList?.forEach { attribute ->
                val imageView = ImageView(context)
                // CENTER_CROP fills each cell and crops any overflow, because the template sets
                // each cell's aspect ratio, not the image.
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                // The URL goes through addImageFormatParams before loading; skipMemoryCache(false)
                // keeps Glide's memory cache in use for these loads.
                Glide.with(context).load(attribute.image.addImageFormatParams())
                    .skipMemoryCache(false)
                    .into(imageView)
                // A click does nothing when the block has no link.
                imageView.setOnSingleClick {
                    attribute.link?.jump(context)
                }
                // A unique id is required because ConstraintSet keys every rule by view id.
                imageView.id = generateViewId()
                // MATCH_CONSTRAINT lets the connections made in setTemplate decide the size, so
                // chains can split space evenly.
                constraintSet.constrainHeight(imageView.id, MATCH_CONSTRAINT)
                constraintSet.constrainWidth(imageView.id, MATCH_CONSTRAINT)
                // The view is added with default layout params; the ConstraintSet applied later
                // supplies its real constraints.
                addView(imageView)
                add(imageView)
            }
        }
    }

    private companion object
}
