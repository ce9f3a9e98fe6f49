/*
 * Static sprite name and image arrays, sized by init; every index used elsewhere must stay below
 * COUNT.
 */
import java.awt.Image;

/***
* <p>
* The file names and images of all sprites, by index.
* </p>
* 
*/
public final class ImageLib
{	public static int COUNT;
	public static String fileNames[];
	public static Image images[];
	public static void init(int count)
	{	COUNT=count;
		fileNames=new String[COUNT];
		images=new Image[COUNT];
	}
}
