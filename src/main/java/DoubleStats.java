import java.util.Vector;

public class DoubleStats extends Vector{
  /*
  ??DoubleStats is a Vector of Double values,
  ??kept in order from greatest to least,
  ??with simple statistics over them.
  */
  public static boolean flag;

  public void insertSorted(double listMember){
    /*
    ??The insertSorted method copies the desired
    ??member, and finds the appropriate place
    ??to keep the list sorted.
    ??We run though the list from greatest to
    ??least to find the appropriate point.
    */
    int placeAt    = 0;
    Double  dobArg = new Double(listMember);
    if (size() == 0){ //the first element
      addElement(dobArg);
      return;
    }
    while (placeAt < size()       &&
      dobArg   < (Double)elementAt(placeAt)){
      placeAt++; 
    }
    
    insertElementAt(dobArg,placeAt);
    
  }//end insertSorted()
  
  public int countOccurrences(double listMember){
    /*
    ??This returns the number of times
    ??listMember appears in the list.
    */
    int repNum = 0;
    Double  dobArg = new Double(listMember);
    if (this.contains(dobArg)){
      int ind = indexOf(dobArg);
      while (ind < size() && ((Double)elementAt(ind)).doubleValue()
      == dobArg.doubleValue()){
        repNum++;
        ind++;
      }
    }        
    return repNum;  
  }

  public double sum(){
    /*
    ??Sum adds up all values
    ??in the list.
    */
    double getToWholeNum = 0.;
    for (int i = 0; i < size(); i++){
      getToWholeNum += ((Double)elementAt(i)).doubleValue();
    }
    return getToWholeNum;
  }
  public double mean(){
    /*
    ??The mean is the sum of all values
    ??in that set divided by the number
    ??of terms.
    */
    return sum()/size();
  }
  
  public double median(){
    /*
    ??The median is the middle element,
    ??or, if it has an even number of
    ??elements, the average of the mid two.
    */
    if (size() == 0){return 0;}
    if (size() % 2 == 1){
      return ((Double)elementAt((size()-1)/2)).doubleValue();
    }else{
      return (((Double)elementAt(size()/2)).doubleValue()+
      ((Double)elementAt((size()/2)-1)).doubleValue())/2;
    }
    
  }   
   public double[] mode(){
    /*
    ??Return the mode of the list.
    ??If there is no mode, an empty array is returned.
    */
    Vector       ilval    = new Vector();
    int     ihat  = 1;
    boolean hasMode  = false;   
    double[] testArr = new double[size()];
    if (size()>0){    
      for (int i = 0; i < testArr.length; i++){
        testArr[i] = ((Double)elementAt(i)).doubleValue();
      }
                                                                
    if (testArr.length > 0){Sorter.sort(testArr);}
      double temp = testArr[0];
      for (int i = 1; i < testArr.length; i++){
        hasMode = temp == testArr[i];
      }
      temp = testArr[0];
/*if every entry is the same,
  like 333, then it counts
  as a mode of 3 occurances.*/   
      testArr[0] = countOccurrences(testArr[0]);
      for (int i = 1; i < testArr.length; i++){
        if (testArr[i]==temp)
        {testArr[i] = 0;} else {temp = testArr[i];              
        testArr[i] = countOccurrences(testArr[i]);} 
      }

      temp = testArr[0];
      for (int i=1; i < testArr.length; i++)
      {
       if (testArr[i]!=0)
        {if (testArr[i]!=temp) hasMode = true; temp = testArr[i];}
      }
                                   
    }
     if (!hasMode && testArr.length !=1){return new double[0];}
    
 
    for (int i = 0; i < size(); i++){  
      int whoa = countOccurrences(((Double)elementAt(i)).doubleValue());
      if (whoa > ihat){
        ihat = whoa;
        ilval.removeAllElements();
      }
      else if (whoa == ihat){
        if (!ilval.contains(elementAt(i))){
          ilval.addElement(elementAt(i));
        }
      }           
    }
//Arrays to return   
    double[] efval = new double[ilval.size()]; 
    for (int i = 0; i < ilval.size(); i++){
      efval[i] = ((Double)(ilval.elementAt(
          ilval.size()-i-1))).doubleValue(); 
    }
    return efval;  
  } //end mode()
} //end DoubleStats
