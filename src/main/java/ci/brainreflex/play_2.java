/*
 * A frame-driven screen in which draw() both renders and advances the game: each call moves the
 * falling shapes down by speed times the height and checks them against the player row. touch()
 * flips the circle flag and may append entries to array. The two methods share state through
 * fields, most of them static, so flag, speed, score and inc carry over between instances. Each
 * time the shape passes the player row, draw() sets flag back to zero and calls call(), which
 * picks the next shape kind and counts a point.
 */
package ci.brainreflex;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Random;

/**
 * One shape at a time falls down the centre column toward the player's shape at 0.8 of the height.
 * Holding a finger down makes the player a circle, and releasing makes it a square. Reaching the
 * player row with the wrong shape sets GameCanvas.Over_page.
 */
public class play_2 extends ScreenManager
{


    /**
     * Vertical offset added to every falling shape's position. draw() grows it by height*speed
     * each frame and zeroes it when a shape passes the player row. Its first value comes from
     * width, not height.
     */
    static float flag=width*0.02f;
    static float flag1=width*0.02f;
    /**
     * Fraction of the screen height that the shapes fall per frame. At a height of 1000, the
     * starting 0.015 moves them 15 pixels.
     */
    static float speed=0.015f;
    float horizontzl=getHeight()*0.2f;
    Paint touchPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
    static ArrayList<Integer> tilenumber=new ArrayList<Integer>();
    float stopY=getHeight();
    /**
     * Column width and row height are captured from the static width and height when the instance
     * is built, so they do not follow later changes to those fields.
     */
    float wid=getWidth()*0.2f;
    float hght=getHeight()*0.2f;
    int arr[];
    Paint fillPaint=new Paint();
    int n;
    /**
     * n1 holds column numbers 1 to 4 used to fill array, and n3 holds the two shape kinds. n2[0]
     * is the current kind: 1 draws a square and any other value a circle, so the first shape, with
     * n2[0] still 0, is a circle.
     */
    static int[] n1,n2,n3;
    float rr=width*0.04f;
    int top=-1;
    RectF swipe=new RectF();
    RectF swipe1=new RectF();

    static int []color;
    static int[] clr={Color.rgb(195,11,78),Color.rgb(0, 168, 107),Color.rgb(227,66,52),Color.rgb(201,160,220),Color.rgb(248,248,255),Color.rgb(120,24,74)};

    static int clrinc=0;
    static int gameOver=0;
    static float startY=0;
    float touchx,touchy;
    float touch_x,touch_y;
    float get;
    static float  y=0;
    boolean up,down;
    static float x=0;
    static float y1=0;
    public static int score=0;
    long time1;
    long currenttime;
    static boolean movee;
    static int slide1;
    static int inc;
    static double time=0;
    static boolean timer;
    static boolean ifistrue=true;
    static boolean oneistrue;
    static int slide;
    boolean circle;
    static float stop=(int)-height;
    /**
     * This list and the other static fields outlive an instance. Each construction starts the list
     * anew with one entry.
     */
    static ArrayList<Integer>array=new ArrayList<Integer>();
    static Random random=new Random();


    /**
     * Rebuilds the shared arrays and restarts array with one random column. flag, speed, score and
     * inc are not touched here, so they keep their last values.
     */
    public play_2()
    {
        n1=new int[]{1,2,3,4};
        n3=new int[]{1,2};
        n2=new int[1];
        color=new int[]{clr[random.nextInt(clr.length)]};
        array.clear();
        array.add(n1[random.nextInt(n1.length)]);
    }


    /**
     * Runs when a shape has passed the player row. It chooses the next kind for all falling shapes
     * and counts both toward the score and toward the speed step in draw().
     */
    public void call(){
        n2[0]=n3[random.nextInt(n3.length)];
        score++;
        inc++;
    }






    @Override
    public void draw(Canvas canvas) {
        canvas.drawColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawLine(width*0.2f*2+wid/2,0,width*0.2f*2+wid/2,height*0.8f+hght/4,paint);

        // k steps by 3, so entry i sits (1+3i) rows of 0.2*height above flag. With one entry, the
        // shape's top is flag - 0.2*height.
        int k=1;

        for (int i=0;i<array.size();i++){
            paint.setColor(Color.rgb(176,229,124));
            paint.setShadowLayer(10,0,0,Color.rgb(106,169,44));
            // n2[0] is shared, so every entry is drawn as the same kind in a given frame.
            if(n2[0]==1){

                // The square is drawn only while its top plus 10 is at or above the player row, so
                // it disappears as it reaches the player.
                if(k*(-getHeight()*0.2f)+flag+10<=height*0.8f)
                    canvas.drawRect(0.2f*width*2,k*(-getHeight()*0.2f)+flag,width*2*0.2f+wid,k*(-getHeight()*0.2f)+flag+hght/2,paint);

                // A square is judged by its top plus 10 landing in a band of 0.05*height at the
                // player row. With one entry and height 1000, that means flag between 990 and
                // 1040, and the reset below fires once flag passes 990, so the square is usually
                // tested in a single frame.
                if(k*(-getHeight()*0.2f)+flag+10>=height*0.8f && k*(-getHeight()*0.2f)+flag+10<=(height*0.8f)+(height*0.05f)){
                    if(circle)
                    {
                        GameCanvas.Over_page=true;
                        GameCanvas.play2_page=false;
                    }
                }


            }
            else {
                if(k*(-getHeight()*0.2f)+flag+hght/4<=height*0.8f)
                    canvas.drawCircle(width*0.2f*2+wid/2,k*(-getHeight()*0.2f)+flag+hght/4,wid/2,paint);

                // A circle is judged by its centre, hght/4 below its top. With one entry and
                // height 1000, the centre is flag - 150, so it is tested on every frame from flag
                // 950 up to the reset just past 990, a wider window than the square gets.
                if(k*(-getHeight()*0.2f)+flag+hght/4>=height*0.8f && k*(-getHeight()*0.2f)+flag+hght/4<=(height*0.8f)+(height*0.05f))
                {
                    if(!circle)
                    {
                        GameCanvas.Over_page=true;
                        GameCanvas.play2_page=false;
                    }
                }



            }


            // The test uses the list size, not k, and with one entry it matches that entry's top.
            // Because it sits inside the loop, any later entries in the same frame are drawn with
            // flag already back at 0.
            if(array.size()*(-getHeight()*0.2f)+flag+10>height*0.8f)
            {
                flag=0;
                call();
            }

            k+=3;
        }

        // Movement is applied after drawing, so each frame shows the shapes at the offset from the
        // previous call.
        flag=flag+(height*this.speed);
        // Every tenth point adds 0.002 to speed, and only while score is below 50. This caps how
        // fast the shapes can get.
        if(inc>=10&&score<50){
            this.speed=speed+0.002f;
            inc=0;
        }


        // The player's shape follows circle, which touch() sets on the first finger down and
        // clears on the last finger up.
        if(!circle){
            paint.setColor(Color.rgb(250,231,145));
            paint.setShadowLayer(10,0,0,Color.rgb(190,159,17));
            canvas.drawRect(0.2f*width*2,0.8f*height,width*2*0.2f+wid,height *0.8f+hght/2,paint);
        }
        if(circle)
        {
            paint.setColor(Color.rgb(153, 102, 246));
            paint.setShadowLayer(10,0,0,Color.rgb(100, 41, 206));
            canvas.drawCircle(width*0.2f*2+wid/2,height*0.8f+hght/4,wid/2,paint);
        }

        paint.setAntiAlias(true);
        paint.setTypeface(GameCanvas.type);
        paint.setTextSize(GameCanvas.screen_height/7f);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(""+score,width/2f-10,getHeight()*0.2f*1,paint);




    }
    private float getWidth() {
        return width;
    }

    private float getHeight() {
        return height;
    }

    // pointer index carried by a POINTER_DOWN / POINTER_UP action
    int getIndex(MotionEvent event){
        // For an action of 0x0105, masking with 0xff00 and shifting by 8 gives pointer index 1.
        return (( event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT);
    }

    @Override
    public void touch(MotionEvent ev) {
        int action = ev.getAction();
        switch(action & MotionEvent.ACTION_MASK){
            case MotionEvent.ACTION_DOWN:

                // circle is set before the oneistrue guard, so the player's shape still changes on
                // every press even after the rest of this branch stops running.
                circle=true;
                if(!oneistrue) {


                    touchx = ev.getX();
                    touchy = ev.getY();
                    rr = width * 0.04f;
                    ifistrue=false;
                    System.out.println("myyyyyyy"+circle);
                    if (swipe.contains(ev.getX(), ev.getY())) {
                        ifistrue = true;
                        timer = true;
                        movee = true;


                        array.add(array.size(), n1[random.nextInt(n1.length)]);
                        array.add(array.size(), n1[random.nextInt(n1.length)]);
                        array.add(array.size(), n1[random.nextInt(n1.length)]);
                        array.add(array.size(), n1[random.nextInt(n1.length)]);
                    } else if (swipe1.contains(ev.getX(), ev.getY())) {
                        ifistrue = true;
                        timer = true;
                        movee = true;
                        array.add(array.size(), n1[random.nextInt(n1.length)]);
                        array.add(array.size(), n1[random.nextInt(n1.length)]);
                        array.add(array.size(), n1[random.nextInt(n1.length)]);
                        array.add(array.size(), n1[random.nextInt(n1.length)]);
                    }


                    // j starts at -3 and advances with i, so entry i is tested against row i-3.
                    // Java's % keeps the sign, so j % 2 == 1 holds only for positive odd j,
                    // meaning entries 4, 6, 8 and so on.
                    for (int i = 0, j = -3; i < array.size(); i++, j++) {
                        // A hit needs touchx inside column array.get(i), from value*wid to one wid
                        // further, and touchy inside the hght-tall band starting at flag -
                        // j*0.2*height.
                        if (touchx >= array.get(i) * wid && touchx <= array.get(i) * wid + wid && touchy >= -j * height * 0.2f + flag && touchy <= -j * height * 0.2f + flag + hght && j % 2 == 1) {

                            ifistrue = true;
                            tilenumber.add(0, -4);
                            tilenumber.add(j);
                            array.add(array.size(), n1[random.nextInt(n1.length)]);
                            array.add(array.size(), n1[random.nextInt(n1.length)]);
                            array.add(array.size(), n1[random.nextInt(n1.length)]);
                            array.add(array.size(), n1[random.nextInt(n1.length)]);
                            System.out.println("============" + array.size());


                            score++;
                            inc++;

                            // Past 100 entries, the list, tilenumber and both offsets start over
                            // and ten fresh columns are added.
                            if (array.size() > 100) {
                                array.clear();
                                tilenumber.clear();
                                flag = width * 0.02f;
                                flag1 = width * 0.02f;

                                array.add(array.size(), n1[random.nextInt(n1.length)]);
                                array.add(array.size(), n1[random.nextInt(n1.length)]);
                                array.add(array.size(), n1[random.nextInt(n1.length)]);
                                array.add(array.size(), n1[random.nextInt(n1.length)]);

                                array.add(array.size(), n1[random.nextInt(n1.length)]);
                                array.add(array.size(), n1[random.nextInt(n1.length)]);
                                array.add(array.size(), n1[random.nextInt(n1.length)]);
                                array.add(array.size(), n1[random.nextInt(n1.length)]);
                                array.add(array.size(), n1[random.nextInt(n1.length)]);
                                array.add(array.size(), n1[random.nextInt(n1.length)]);
                            }


                        } else if (touchx > 0 && touchx < width && touchy >= -j * height * 0.2f + flag && touchy <= -j * height * 0.2f + flag + hght) {
                            // A touch on the row but outside its column only records that row's
                            // top in touch_y.
                            touch_y = j * -(height * 0.2f) + flag;
                        }


                    }

                    if (timer) {
                        if (!ifistrue) {
                            if (!oneistrue) {
                                touch_x = ev.getX();
                                // Snaps the press to the left edge of its column. With wid 216, a
                                // press at x 500 gives column 2 and touch_x 432.
                                int x1 = (int) (touch_x / wid);
                                touch_x = x1 * wid;
                                time1 = System.currentTimeMillis();
                                currenttime = time1;
                                movee = false;
                                // Nothing in this class clears oneistrue, so from here on
                                // ACTION_DOWN only sets circle.
                                oneistrue = true;

                            }


                        }

                    }
                }

                break;

            case MotionEvent.ACTION_UP:
                // ACTION_UP arrives only when the last finger lifts, so with two fingers down the
                // player stays a circle until both are released.
                circle=false;

                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                ev.getPointerId(getIndex(ev));

                // Extra fingers only raise the down and up flags; they leave circle unchanged.
                down =true;

                break;
            case MotionEvent.ACTION_POINTER_UP:
                ev.getPointerId(getIndex(ev));

                up = true;

                break;

            case MotionEvent.ACTION_MOVE:

                break;
        }
    }
}
